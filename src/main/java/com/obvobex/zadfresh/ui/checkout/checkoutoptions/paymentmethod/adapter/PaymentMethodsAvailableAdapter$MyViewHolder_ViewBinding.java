/*
 * Fills the single image field of PaymentMethodsAvailableAdapter.MyViewHolder from its row and
 * throws, naming the field, if the row lacks that id. unbind is empty.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class PaymentMethodsAvailableAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PaymentMethodsAvailableAdapter$MyViewHolder_ViewBinding(PaymentMethodsAvailableAdapter.MyViewHolder target,
      View source) {
    target.paymentImgView = Utils.findRequiredViewAsType(source, R.id.option_image_view, "field 'paymentImgView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
