/*
 * Fills a BottomPaymentMethodsAdapter$MyViewHolder from its row view. The image and title are
 * found by id and cast to their types, and an exception naming the field is thrown if either is
 * absent. unbind is empty, so both references stay set.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class BottomPaymentMethodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public BottomPaymentMethodsAdapter$MyViewHolder_ViewBinding(BottomPaymentMethodsAdapter$MyViewHolder target,
      View source) {
    target.paymentImgView = Utils.findRequiredViewAsType(source, R.id.option_image_view, "field 'paymentImgView'", ImageView.class);
    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.option_title, "field 'paymentTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
