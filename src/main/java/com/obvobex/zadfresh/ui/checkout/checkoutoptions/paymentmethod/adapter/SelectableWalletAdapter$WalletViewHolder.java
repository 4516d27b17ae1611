package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;

/**
 * Holds one wallet row: title, value, expiry date and a radio button. Its binding class fills the
 * fields.
 */
public class SelectableWalletAdapter$WalletViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_wallet_item_title)
  public TextView titleTxtView;
  @BindView(R.id.wallet_item_value_txt_view)
  public TextView valueTxtView;
  @BindView(R.id.wallet_item_expire_date_txt_view)
  public TextView expiryDateTxtView;
  @BindView(R.id.wallet_item_radio_button)
  public RadioButton walletItemRadioButton;

  protected SelectableWalletAdapter$WalletViewHolder(View itemView) {
    super(itemView);
  }
}
