/*
 * Fills the five view fields of PaymentMethodsAdapter.MyViewHolder from a row view.
 * ButterKnife.bind, called in that holder's constructor, reaches this class through the holder's
 * nested-class name. Every lookup is required, so the row must contain every id.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class PaymentMethodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public PaymentMethodsAdapter$MyViewHolder_ViewBinding(PaymentMethodsAdapter.MyViewHolder target, View source) {
    target.paymentImgView = Utils.findRequiredViewAsType(source, R.id.option_image_view, "field 'paymentImgView'", ImageView.class);
    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.option_title, "field 'paymentTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'linearLayout'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.payment_card_view, "field 'cardView'", CardView.class);
    // This id is required as well, so both row_payment_method and row_checkout_options, which the
    // adapter inflates into this holder, must define it.
    target.additonalLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'additonalLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
