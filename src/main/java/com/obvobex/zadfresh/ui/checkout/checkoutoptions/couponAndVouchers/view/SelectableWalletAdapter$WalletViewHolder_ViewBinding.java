/*
 * Binds the five views of one wallet row for SelectableWalletAdapter.WalletViewHolder. ButterKnife
 * finds this class by the nested class's binary name, which contains the dollar sign. Each id is
 * required and must match the declared widget type, otherwise construction throws. No click
 * listeners are set here; onBindViewHolder attaches the row's click handling.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class SelectableWalletAdapter$WalletViewHolder_ViewBinding implements Unbinder {
    public SelectableWalletAdapter$WalletViewHolder_ViewBinding(SelectableWalletAdapter.WalletViewHolder target, View source) {
        target.walletItemContainer = Utils.findRequiredViewAsType(source, R.id.wallet_item_container, "field 'walletItemContainer'", RelativeLayout.class);
        target.titleTxtView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_item_title, "field 'titleTxtView'", TextView.class);
        target.valueTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_item_value_txt_view, "field 'valueTxtView'", TextView.class);
        target.expiryDateTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_item_expire_date_txt_view, "field 'expiryDateTxtView'", TextView.class);
        target.walletItemRadioButton = Utils.findRequiredViewAsType(source, R.id.wallet_item_radio_button, "field 'walletItemRadioButton'", RadioButton.class);
    }

    @Override
    public void unbind() {
    }
}
