/*
 * Hosts ticket screens in one container. On first creation it shows the ticket list fragment, and
 * later screens replace it through showFragment, each with a back-stack entry. Back closes the
 * activity while the list is showing and otherwise pops one entry. Activity results are passed
 * straight to the fragment in the container.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.ticketsystem.display.tickets.view.TicketsFragment;

import androidx.fragment.app.FragmentTransaction;
import unnamed.OnFragmentInteractionListener;

public class TicketsActivity extends BaseActivity implements OnFragmentInteractionListener {

    @Override
    public int getLayoutResId() {
        return com.zadfresh.zadfresh.R.layout.activity_tickets;
    }

    @Override
    public void onIntentReceived(@Nullable Bundle savedState, @Nullable Intent intent) {
        super.onIntentReceived(savedState, intent);
        // After recreation savedState is non-null and the fragment manager restores the list
        // itself, so adding it again would stack a duplicate.
        if (savedState == null) {
            showFragment(TicketsFragment.newInstance(), getString(com.zadfresh.zadfresh.R.string.tag_tickets_fragment));
        }
    }

    @Override
    public void showFragment(Fragment targetFragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, targetFragment, tag);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Every replacement, including the first list fragment, gets a back-stack entry, which is
        // why onBackPressed finishes instead of popping at the list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called, and the result goes only to the fragment currently in the
        // container, which must exist.
        getSupportFragmentManager().findFragmentById(R.id.container).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Compares the visible fragment with the one tagged as the tickets list, because popping
        // that entry would leave the container empty.
        if (getSupportFragmentManager().findFragmentById(R.id.container).equals(getSupportFragmentManager().findFragmentByTag(getResources().getString(com.zadfresh.zadfresh.R.string.tag_tickets_fragment))))
            finish();
        else
            getSupportFragmentManager().popBackStack();
    }
}
