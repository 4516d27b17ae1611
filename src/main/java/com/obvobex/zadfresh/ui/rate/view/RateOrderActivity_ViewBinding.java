/*
 * Wires RateOrderActivity's not-now, send, share and store-link targets by id to the matching
 * methods, failing with the quoted method name if an id is missing. Each listener is a
 * DebouncingOnClickListener, so quick repeated taps on one target run its action once. unbind
 * leaves the listeners in place.
 */
package com.obvobex.zadfresh.ui.rate.view;

import android.view.View;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RateOrderActivity_ViewBinding implements Unbinder {
    public RateOrderActivity_ViewBinding(final RateOrderActivity rateOrderActivity, View view) {
        Utils.findRequiredView(view, R.id.btn_not_now, "method 'notNowAction'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                rateOrderActivity.notNowAction();
            }
        });
        Utils.findRequiredView(view, R.id.btn_send_rate, "method 'sendRateAction'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                rateOrderActivity.sendRateAction();
            }
        });
        Utils.findRequiredView(view, R.id.share_layout, "method 'share'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                rateOrderActivity.share();
            }
        });
        Utils.findRequiredView(view, R.id.rate_layout, "method 'launchPlayStore'").setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                rateOrderActivity.launchPlayStore();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
