/*
 * Binds RescheduleActivity's views by hand. It looks up the title text view and attaches click
 * listeners that call cancelBtn, scheduleBtn and navigateToOrderDetails. Each Utils.findRequired
 * lookup throws if its id is missing from the layout, and the quoted field or method name appears
 * in the message.
 */
package com.obvobex.zadfresh.ui.reschedule.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RescheduleActivity_ViewBinding implements Unbinder {
    public RescheduleActivity_ViewBinding(RescheduleActivity rescheduleActivity, View view) {
        rescheduleActivity.RescheduleTextView = Utils.findRequiredViewAsType(view, R.id.reorder_txt, "field 'RescheduleTextView'", TextView.class);
        View cancelView = Utils.findRequiredView(view, R.id.btn_cancel, "method 'cancelBtn'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled. A quick double tap therefore sends one cancel request rather than two.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                rescheduleActivity.cancelBtn();
            }
        });
        View scheduleView = Utils.findRequiredView(view, R.id.schedule_btn, "method 'scheduleBtn'");
        scheduleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                rescheduleActivity.scheduleBtn();
            }
        });
        View orderDetailsView = Utils.findRequiredView(view, R.id.visit_order_details, "method 'navigateToOrderDetails'");
        orderDetailsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                rescheduleActivity.navigateToOrderDetails();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
