/*
 * Fills a SelectableWalletAdapter$WalletViewHolder from its row view. The title, value and
 * expiry-date text views and the radio button are each found by id and cast to their declared
 * type, and an absent id or a wrong view type throws with the field's name.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SelectableWalletAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  public SelectableWalletAdapter$WalletViewHolder_ViewBinding(SelectableWalletAdapter$WalletViewHolder target,
      View source) {
    target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_item_title, "field 'titleTxtView'", TextView.class);
    target.valueTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_item_value_txt_view, "field 'valueTxtView'", TextView.class);
    target.expiryDateTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_item_expire_date_txt_view, "field 'expiryDateTxtView'", TextView.class);
    // Only the reference is stored here; this binding attaches no listener to the radio button,
    // and unbind clears nothing.
    target.walletItemRadioButton = Utils.findRequiredViewAsType(source, R.id.wallet_item_radio_button, "field 'walletItemRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
  }
}
