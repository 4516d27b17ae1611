/*
 * Runs the checkout screen as a stack of fragments in one container. Intent receipt pushes the
 * cart fragment first, and each later step goes through showFragment, which replaces the
 * container's content and adds a back-stack entry. Selection callbacks, dialog results and
 * activity results are handed to whichever fragment is in the container at that moment; most of
 * them go only to the checkout options fragment. The edit toggle, onCartChanged and step 1 of the
 * header indicator share the isEditing flag and the edit label, and keep them in step. Back
 * navigation pops one step at a time until the cart fragment is on top, then finishes with result
 * code 1.
 */
package com.obvobex.zadfresh.ui.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;
import com.obvobex.zadfresh.model.product.Product;
import com.obvobex.zadfresh.ui.checkout.cart.view.CartFragment;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.view.CheckOutOptionsFragment;

import unnamed.BaseNavigationActivity;
import unnamed.FragmentNavigator;
import unnamed.ListMapper;
import unnamed.StoreSession;

public class CheckoutActivity extends BaseNavigationActivity implements FragmentNavigator {

    /**
     * Bound by CheckoutActivity_ViewBinding. The summary, check-out and confirm labels form the
     * three-part step indicator that updateStepIndicator colours, and cart_txt holds the title of
     * the current step.
     */
    @BindView(R.id.summary_tv)
    public TextView summaryTxtView;

    @BindView(R.id.check_out_tv)
    public TextView checkoutTxtView;

    @BindView(R.id.confirm_tv)
    public TextView confirmTxtView;

    @BindView(R.id.cart_txt)
    public TextView cartTxtView;

    /**
     * Its label flips between edit and cancel in editProducts. It is shown only on the cart step,
     * and only while the selected market's cart has items.
     */
    @BindView(R.id.edit_tv)
    public TextView editTextView;

    /**
     * Set once per intent in onIntentReceived. The unknown-product results and edit mode use this
     * reference directly, even while another step is in the container.
     */
    public CartFragment cartFragment;

    /**
     * True while the cart is in edit mode and the edit label reads cancel. onCartChanged and step
     * 1 of updateStepIndicator force it back to false.
     */
    public boolean isEditing = false;
    /**
     * Read by onCartChanged and by step 1 of updateStepIndicator to count item types for the
     * selected market. This class never assigns it, so it has to be set before either of those
     * runs.
     */
    public CartDataSource cartDataSource;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_checkout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        // Each delivered intent builds a new cart fragment and pushes it with its tag.
        // onBackPressed uses that tag to spot the cart screen.
        cartFragment = CartFragment.newInstance();
        showFragment(cartFragment, getString(R.string.tag_cart_fragment));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled here. Code 201 adds the returned "unknown_product" as a new
        // cart line and 301 updates an existing one, both after converting it with ListMapper.map.
        // AddUnknownProductActivity sets that extra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 201:
                    Product product = data.getParcelableExtra("unknown_product");
                    cartFragment.addUnknownProduct(ListMapper.map(product));
                    break;
                case 301:
                    Product productU = data.getParcelableExtra("unknown_product");
                    cartFragment.updateUnknownProduct(ListMapper.map(productU));
                    break;
            }
        }
        // Every result, handled above or not, is then passed on to the fragment in the container,
        // so a fragment that started an activity itself still gets its result. The container must
        // hold a fragment at this point.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // The cart fragment is looked up by the tag it was pushed with, so the comparison below is
        // true only when the cart screen is the visible one.
        Fragment cartFraggment1 = getSupportFragmentManager().findFragmentByTag(getResources().getString(R.string.tag_cart_fragment));

        if (fragment.equals(cartFraggment1)) {
            // Leaving from the cart screen ends the activity with result code 1 and an empty
            // Intent. From any other step, one back-stack entry is popped, which returns to the
            // previous step.
            setResult(1, new Intent());
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPaymentMethodSelected2(PaymentMethods paymentMethod) {
        // A payment method choice reaches the options fragment only when that fragment is showing;
        // otherwise it is dropped. The time-slot and location callbacks below follow the same
        // rule.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof CheckOutOptionsFragment) {
            CheckOutOptionsFragment checkoutFragment = (CheckOutOptionsFragment) fragment;
            checkoutFragment.onPaymentMethodSelected2(paymentMethod);
        }
    }

    @Override
    public void onInstanceStateSaved(Bundle outState) {
        // Passes outState to the options fragment so it can add its own entries. Other fragments
        // contribute nothing here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof CheckOutOptionsFragment) {
            CheckOutOptionsFragment checkoutFragment = (CheckOutOptionsFragment) fragment;
            checkoutFragment.onInstanceStateSaved(outState);
        }
    }

    @OnClick(R.id.backButton)
    public void back() {
        // The on-screen back button shares the system back logic, including finishing with result
        // code 1 from the cart screen.
        onBackPressed();
    }

    @OnClick(R.id.edit_tv)
    public void editProducts() {
        // Clicks before the cart fragment exists are ignored.
        if (cartFragment == null) {
            return;
        }
        if (isEditing) {
            cartFragment.resetCartSelection();
            editTextView.setText(getString(R.string.edit));
            isEditing = false;
        } else {
            cartFragment.showEditMode();
            editTextView.setText(getString(R.string.cancel));
            isEditing = true;
        }

    }

    @Override
    public void showFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The fragment passed in replaces whatever is in the container, and addToBackStack(null)
        // makes even the first cart screen a poppable entry. commit is asynchronous, so
        // findFragmentById may still return the old fragment until the transaction runs.
        fragmentTransaction.replace(R.id.container, fragment, tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onCartChanged() {
        editTextView.setText(getString(R.string.edit));
        isEditing = false;
        if(cartDataSource.getItemTypeCount(StoreSession.getSelectedMarket().getId()) != 0) {
            editTextView.setVisibility(View.VISIBLE);
        } else{
            editTextView.setVisibility(View.GONE);
            cartFragment.updateEmptyState();
        }
    }

    @Override
    public void updateStepIndicator(int stepNumber) {

        // Labels light up one by one with the step. Step 1 highlights summary only, step 2 adds
        // check-out, and step 3 adds confirm, each in accent colour and bold. For example, step 2
        // leaves confirm faded and normal.
        if (stepNumber == 1) {
            cartTxtView.setText(getString(R.string.my_cart));
            summaryTxtView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            checkoutTxtView.setTextColor(ContextCompat.getColor(this, R.color.transparent_white_new));
            confirmTxtView.setTextColor(ContextCompat.getColor(this, R.color.transparent_white_new));

            summaryTxtView.setTypeface(null, Typeface.BOLD);
            checkoutTxtView.setTypeface(null, Typeface.NORMAL);
            confirmTxtView.setTypeface(null, Typeface.NORMAL);

            // Returning to the cart step also leaves edit mode, using the same item-count rule as
            // onCartChanged, but it does not refresh the empty state.
            editTextView.setText(getString(R.string.edit));
            isEditing = false;
            if(cartDataSource.getItemTypeCount(StoreSession.getSelectedMarket().getId()) != 0) {
                editTextView.setVisibility(View.VISIBLE);
            } else{
                editTextView.setVisibility(View.GONE);
            }

        } else if (stepNumber == 2) {
            cartTxtView.setText(getString(R.string.payment_and_delivery));
            summaryTxtView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            checkoutTxtView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            confirmTxtView.setTextColor(ContextCompat.getColor(this, R.color.transparent_white_new));

            summaryTxtView.setTypeface(null, Typeface.BOLD);
            checkoutTxtView.setTypeface(null, Typeface.BOLD);
            confirmTxtView.setTypeface(null, Typeface.NORMAL);

            editTextView.setVisibility(View.GONE);

        } else if (stepNumber == 3) {
            cartTxtView.setText(getString(R.string.checkout));
            summaryTxtView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            checkoutTxtView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            confirmTxtView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));

            summaryTxtView.setTypeface(null, Typeface.BOLD);
            checkoutTxtView.setTypeface(null, Typeface.BOLD);
            confirmTxtView.setTypeface(null, Typeface.BOLD);

            editTextView.setVisibility(View.GONE);
        } else {
            // Any step number other than 1 to 3 fades all three labels and leaves the title text
            // unchanged.
            summaryTxtView.setTextColor(ContextCompat.getColor(this, R.color.transparent_white_new));
            checkoutTxtView.setTextColor(ContextCompat.getColor(this, R.color.transparent_white_new));
            confirmTxtView.setTextColor(ContextCompat.getColor(this, R.color.transparent_white_new));

            summaryTxtView.setTypeface(null, Typeface.NORMAL);
            checkoutTxtView.setTypeface(null, Typeface.NORMAL);
            confirmTxtView.setTypeface(null, Typeface.NORMAL);

            editTextView.setVisibility(View.GONE);
        }

    }


    @Override
    public void onTimeSlotSelected(SelectedTimeSlot selectedTimeSlot) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof CheckOutOptionsFragment) {
            CheckOutOptionsFragment checkoutFragment = (CheckOutOptionsFragment) fragment;
            checkoutFragment.onTimeSlotSelected(selectedTimeSlot);
        }
    }

    @Override
    public void onLocationSelected() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof CheckOutOptionsFragment) {
            CheckOutOptionsFragment checkoutFragment = (CheckOutOptionsFragment) fragment;
            checkoutFragment.onLocationSelected();
        }
    }

    /**
     * The coupon/voucher dialog's result is dropped unless the options step is on screen.
     */
    @Override
    public void navigateBack(Bundle result) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof CheckOutOptionsFragment) {
            CheckOutOptionsFragment checkoutFragment = (CheckOutOptionsFragment) fragment;
            // A true "result_type" means a coupon: "coupon_name" is applied. False means a
            // voucher: the int "voucher_id" is passed as a wallet change. A missing key reads as
            // false.
            if (result.getBoolean("result_type")) {
                checkoutFragment.onCouponApplied(result.getString("coupon_name"));
            } else {
                checkoutFragment.onWalletItemChanged(result.getInt("voucher_id"));
            }
        }
    }
}
