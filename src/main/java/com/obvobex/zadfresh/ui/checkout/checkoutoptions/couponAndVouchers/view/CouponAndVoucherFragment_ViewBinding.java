/*
 * Wires CouponAndVoucherFragment's views for ButterKnife, which finds this class by the target's
 * class name plus _ViewBinding. The pager and tab views are required, and a missing id throws with
 * the quoted field name. The close button calls toClose through a debouncing listener, so a rapid
 * double tap closes only once.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponAndVoucherFragment_ViewBinding implements Unbinder {
    public CouponAndVoucherFragment_ViewBinding(
            CouponAndVoucherFragment target, View source) {
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        View view = Utils.findRequiredView(source, R.id.close_button, "method 'toClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toClose();
            }
        });
    }


    @Override
    public void unbind() {
    }
}
