/*
 * Binds the RecyclerView and the toolbar layout of PayHyperActivity by id; if either view is
 * missing, the lookup throws. unbind clears nothing.
 */
package com.obvobex.zadfresh.ui.orders.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class PayHyperActivity_ViewBinding implements Unbinder {
    public PayHyperActivity_ViewBinding(PayHyperActivity target, View view) {
        target.rvPayment = Utils.findRequiredViewAsType(view, R.id.rv_payment, "field 'rvPayment'", RecyclerView.class);
        target.bottomSheetToolbar = Utils.findRequiredViewAsType(view, R.id.bottom_sheet_toolbar, "field 'bottomSheetToolbar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
