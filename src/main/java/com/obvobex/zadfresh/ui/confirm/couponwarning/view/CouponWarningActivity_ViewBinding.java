/*
 * Binds the coupon warning screen's message list field and attaches debounced listeners that route
 * the continue and cancel buttons to the activity's handlers; a layout lacking any of these three
 * ids makes binding fail.
 */
package com.obvobex.zadfresh.ui.confirm.couponwarning.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zadfresh.zadfresh.R;

public class CouponWarningActivity_ViewBinding implements Unbinder {
    public CouponWarningActivity_ViewBinding(CouponWarningActivity activity, View view) {
        activity.failureMessagesListView = Utils.findRequiredViewAsType(view, R.id.failure_messages_list, "field \'failureMessagesListView\'", ListView.class);
        // Only the list is kept in a field; the two buttons are bound just for their clicks, and
        // debouncing stops a double tap from finishing the activity twice.
        Utils.findRequiredView(view, R.id.continue_button, "method \'continueAction\'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.continueAction();
            }
        });
        Utils.findRequiredView(view, R.id.cancel_button, "method \'cancelAction\'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.cancelAction();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
