package com.obvobex.zadfresh.ui.rate.view;

import android.view.View;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.kr;
import unnamed.lr;

/**
 * Sets the click handlers by id: not now, send rating, share and open store. Each handler calls
 * the activity method of the same name, and all four ids must be present in the activity's layout.
 */
public class RateOrderActivity_ViewBinding implements Unbinder {
    public RateOrderActivity_ViewBinding(final RateOrderActivity rateOrderActivity, View view) {
        lr.c(view, R.id.btn_not_now, "method 'notNowAction'").setOnClickListener(new kr() {
            public void a(View view) {
                rateOrderActivity.notNowAction();
            }
        });
        lr.c(view, R.id.btn_send_rate, "method 'sendRateAction'").setOnClickListener(new kr() {
            public void a(View view) {
                rateOrderActivity.sendRateAction();
            }
        });
        lr.c(view, R.id.share_layout, "method 'share'").setOnClickListener(new kr() {
            public void a(View view) {
                rateOrderActivity.share();
            }
        });
        lr.c(view, R.id.rate_layout, "method 'launchPlayStore'").setOnClickListener(new kr() {
            public void a(View view) {
                rateOrderActivity.launchPlayStore();
            }
        });
    }
}
