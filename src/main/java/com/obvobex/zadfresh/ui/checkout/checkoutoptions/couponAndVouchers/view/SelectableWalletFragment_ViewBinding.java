/*
 * Wires SelectableWalletFragment's views for ButterKnife: the swipe-refresh layout, the wallet
 * list, the empty view and the usage policy note. Each id is required and must match its declared
 * type, or construction throws and names the field. The note is also clickable and opens the terms
 * through onClickUsagePolicyNote, behind a debouncing listener that lets a quick double tap
 * through only once.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectableWalletFragment_ViewBinding implements Unbinder {
    public SelectableWalletFragment_ViewBinding(SelectableWalletFragment target, View source) {
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.walletRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_recycler_view, "field 'walletRecyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view_layout, "field 'emptyLayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.usage_policy_note, "field 'usagePolicyNote' and method 'onClickUsagePolicyNote'");
        target.usagePolicyNote = Utils.castView(view, R.id.usage_policy_note, "field 'usagePolicyNote'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickUsagePolicyNote();
            }
        });
    }


    /**
     * Leaves the bound fields on the target as they are.
     */
    @Override
    public void unbind() {
    }
}
