/*
 * Hosts a support-ticket flow in which one container shows a category list, then sub-categories,
 * then a send form, each swapped in through replaceFragment. Each fragment talks back to this
 * activity through TicketsFragmentListener, which gives them screen swapping and the order id read
 * from the launching intent. Back presses pop one step at a time until the first screen is
 * showing, where they close the activity instead.
 */
package com.obvobex.zadfresh.ui.ticketsystem.send.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.ticketsystem.send.view.fragments.CategoriesFragment;

import unnamed.AppPreferences;
import unnamed.TicketsFragmentListener;
import androidx.fragment.app.FragmentTransaction;

public class SendTicketsActivity extends BaseActivity implements TicketsFragmentListener {

    /**
     * Starts at 1, the same default used when the intent has no "type_id" extra.
     */
    private int typeId = 1;
    /**
     * Holds -1 when the intent carries no "order" extra.
     */
    private long orderId;

    @Override
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment, tag);
        // fade transition
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Every swap becomes a back-stack entry, so popBackStack in onBackPressed returns to the
        // previous step.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        // Read here: BaseActivity.onCreate runs this before the subclass onCreate body.
        typeId = intent.getIntExtra("type_id", 1);
        orderId = intent.getLongExtra("order", -1);
        // The theme style is applied before the first fragment is added.
        applyTheme();
        // On recreation the fragment manager restores the existing fragments, so only a fresh
        // start adds the categories screen.
        if (savedInstanceState == null) {
            showCategoriesFragment();
        }
    }

    @Override
    public int getLayoutResId() {
        return com.zadfresh.zadfresh.R.layout.fragment_send_ticket;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);
        // Results go to whichever fragment sits in the container right now.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);
        // The categories screen carries tag_tickets_fragment; when it is current, popping would
        // empty the container, so the activity finishes instead.
        if (currentFragment.equals(getSupportFragmentManager().findFragmentByTag(getResources().getString(
                com.zadfresh.zadfresh.R.string.tag_tickets_fragment)))) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Reads the same two extras with the same defaults again, after super.onCreate returns.
        typeId = intent.getIntExtra("type_id", 1);
        orderId = intent.getLongExtra("order", -1);

    }

    private void showCategoriesFragment() {
        CategoriesFragment fragment = CategoriesFragment.newInstance(typeId);
        replaceFragment(fragment, getString(com.zadfresh.zadfresh.R.string.tag_tickets_fragment));
    }

    private void applyTheme() {
        // The style depends only on the stored AppPreferences.isHyperMarket flag.
        if (AppPreferences.isHyperMarket()) {
            getTheme().applyStyle(com.zadfresh.zadfresh.R.style.HyperAppTheme, true);
        } else {
            getTheme().applyStyle(com.zadfresh.zadfresh.R.style.MiniAppTheme, true);
        }
    }

    @Override
    public long getOrderId() {
        return orderId;
    }
}
