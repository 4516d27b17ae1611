/*
 * Wires CouponFragment's views for ButterKnife: the coupon field, the cancel icon, the delete
 * button and the add button. Each find throws if its id is missing, and castView throws if the
 * view has another type. The cancel icon and the delete button both call cancelCoupon, so either
 * one opens the same confirmation sheet; the add button calls addCouponAction. Every click goes
 * through a debouncing listener, so a quick double tap runs the method only once.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponFragment_ViewBinding implements Unbinder {
    public CouponFragment_ViewBinding(CouponFragment target, View source) {
        target.couponEdTxt = Utils.findRequiredViewAsType(source, R.id.editTextCoupon, "field 'couponEdTxt'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.cancel_coupon_btn, "field 'cancelImageButton' and method 'cancelCoupon'");
        target.cancelImageButton = Utils.castView(view, R.id.cancel_coupon_btn, "field 'cancelImageButton'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelCoupon();
            }
        });
        // view is reused: the same local holds each found view in turn before its listener is set.
        view = Utils.findRequiredView(source, R.id.delete_coupon, "field 'deleteCoupon' and method 'cancelCoupon'");
        target.deleteCoupon = Utils.castView(view, R.id.delete_coupon, "field 'deleteCoupon'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelCoupon();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_coupon_button, "method 'addCouponAction'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCouponAction();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
