/*
 * Assigns PayHyperActivity's rvPayment and bottomSheetToolbar from the given view by id;
 * findRequiredViewAsType throws when either view is absent or of another type.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class PayHyperActivity_ViewBinding implements Unbinder {
  public PayHyperActivity_ViewBinding(PayHyperActivity target, View source) {
    target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rvPayment'", RecyclerView.class);
    target.bottomSheetToolbar = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_toolbar, "field 'bottomSheetToolbar'", RelativeLayout.class);
  }

  /**
   * Does nothing, so both fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
