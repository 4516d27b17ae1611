/*
 * Looks up a wallet row's title, value and expiry TextViews by id and stores them on the holder.
 * Binding fails with an error naming the field if any of them is missing or is not a TextView.
 */
package com.obvobex.zadfresh.ui.menu.wallet.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class WalletAdapter$WalletViewHolder_ViewBinding implements Unbinder {
  public WalletAdapter$WalletViewHolder_ViewBinding(WalletAdapter.WalletViewHolder target,
      View source) {
    target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_item_title, "field 'titleTxtView'", TextView.class);
    target.valueTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_item_value_txt_view, "field 'valueTxtView'", TextView.class);
    target.expiryDateTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_item_expire_date_txt_view, "field 'expiryDateTxtView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
