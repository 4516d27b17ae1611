/*
 * Wires the checkout options screen's views and click handlers onto the fragment from its root
 * view. Each required lookup fails at once if the layout lacks the id or the view has the wrong
 * type, so the layout and the fragment must change together. Five views get debounced click
 * listeners that call back into the fragment: the address card, the delivery time card, the
 * available-payment card, and the complete-order and coupon buttons.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zadfresh.zadfresh.R;

public class CheckOutOptionsFragment_ViewBinding implements Unbinder {
    public CheckOutOptionsFragment_ViewBinding(CheckOutOptionsFragment fragment, View view) {
        // The address card is looked up once as a plain view so the same reference can be cast
        // into the fragment field and also given the click listener.
        View addressCard = Utils.findRequiredView(view, R.id.select_address_card, "field 'selectAddressCard' and method \'selectedAddressClickAction\'");
        fragment.selectAddressCard = Utils.castView(addressCard, R.id.select_address_card, "field \'selectAddressCard\'", CardView.class);
        // Debouncing drops a click that arrives before the listener's reset runs on the main
        // thread, so a double tap calls the handler only once.
        addressCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.selectedAddressClickAction();
            }
        });
        View cardView = Utils.findRequiredView(view, R.id.delivery_time_card, "field \'timeSlotsCard\' and method \'timeSlotClickAction\'");
        fragment.timeSlotsCard = Utils.castView(cardView, R.id.delivery_time_card, "field \'timeSlotsCard\'", CardView.class);
        cardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.timeSlotClickAction();
            }
        });
        fragment.deliveryTimeTextView = Utils.findRequiredViewAsType(view, R.id.delivery_time_summery, "field \'deliveryTimeTextView\'", TextView.class);
        fragment.deliveryPlaceTxtView = Utils.findRequiredViewAsType(view, R.id.delivery_place_summery, "field \'deliveryPlaceTxtView\'", TextView.class);
        fragment.couponEdTxt = Utils.findRequiredViewAsType(view, R.id.coupon_edit_text, "field \'couponEdTxt\'", EditText.class);
        fragment.clearButton = Utils.findRequiredViewAsType(view, R.id.clear_button, "field \'clearButton\'", AppCompatImageView.class);
        fragment.walletRecyclerView = Utils.findRequiredViewAsType(view, R.id.wallet_recycler_view, "field \'walletRecyclerView\'", RecyclerView.class);
        fragment.walletVoucherCard = Utils.findRequiredViewAsType(view, R.id.wallet_voucher_card, "field \'walletVoucherCard\'", CardView.class);
        fragment.usagePolicyNote = Utils.findRequiredViewAsType(view, R.id.usage_policy_note, "field \'usagePolicyNote\'", TextView.class);
        fragment.rvPaymentMethods = Utils.findRequiredViewAsType(view, R.id.rv_payment_methods, "field \'rvPaymentMethods\'", RecyclerView.class);
        fragment.rvPaymentMethodsAvailable = Utils.findRequiredViewAsType(view, R.id.rv_payment_methods_available, "field \'rvPaymentMethodsAvailable\'", RecyclerView.class);
        // The cardView local is reused here for the available-payment card; the delivery time
        // card's listener is already attached, so reassigning the variable does not affect it.
        cardView = Utils.findRequiredView(view, R.id.cv_payment_method_available, "field \'cvPaymentAvailable\' and method \'paymentMethodAvailableClicked\'");
        fragment.cvPaymentAvailable = Utils.castView(cardView, R.id.cv_payment_method_available, "field \'cvPaymentAvailable\'", CardView.class);
        cardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.paymentMethodAvailableClicked();
            }
        });
        // Unlike the available-payment card above, the plain payment card gets no click listener.
        fragment.cvPayment = Utils.findRequiredViewAsType(view, R.id.cv_payment_method, "field \'cvPayment\'", CardView.class);
        // The complete-order button is not stored in a field; only its click handler is bound, and
        // debouncing keeps a fast double tap from calling completeOrder twice.
        Utils.findRequiredView(view, R.id.complete_order_button, "method \'completeOrder\'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.completeOrder();
            }
        });
        // As with the order button, the coupon button is bound only for its click.
        Utils.findRequiredView(view, R.id.btn_coupon, "method \'addCoupon\'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.addCoupon();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
