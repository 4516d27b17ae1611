/*
 * Connects MembershipActivity's subscribe and cancel buttons to subscribeAction and
 * cancelMembershipAction through ButterKnife's generated click binding.
 */
package com.obvobex.zadfresh.ui.membership.view;

import android.view.View;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MembershipActivity_ViewBinding implements Unbinder {
    private MembershipActivity target;

    public MembershipActivity_ViewBinding(final MembershipActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the layout lacks the view. DebouncingOnClickListener drops
        // rapid repeat taps, so one burst of taps starts only one subscribe flow.
        view = Utils.findRequiredView(source, R.id.btn_subscribe_now, "method 'subscribeAction'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.subscribeAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_membership, "method 'cancelMembershipAction'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.cancelMembershipAction();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Unbinding only drops the target; the click listeners stay on the
        // views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
    }
}
