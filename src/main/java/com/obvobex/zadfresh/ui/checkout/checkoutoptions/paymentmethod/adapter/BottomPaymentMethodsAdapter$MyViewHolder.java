/*
 * Holds one payment-option row with an image view and a title text view; the constructor only
 * hands the row view to RecyclerView.ViewHolder and does no lookups of its own.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;

public class BottomPaymentMethodsAdapter$MyViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.option_image_view)
  public ImageView paymentImgView;
  @BindView(R.id.option_title)
  public TextView paymentTitle;

  /**
   * The two fields are set by this holder's binding class.
   */
  protected BottomPaymentMethodsAdapter$MyViewHolder(View itemView) {
    super(itemView);
  }
}
