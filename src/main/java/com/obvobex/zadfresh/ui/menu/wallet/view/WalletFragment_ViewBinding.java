/*
 * Fills the fragment's five view fields by looking up their ids in the given source view. Each
 * lookup throws if the view is missing or has another type, naming the field in the error. No
 * click listeners are attached here.
 */
package com.obvobex.zadfresh.ui.menu.wallet.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class WalletFragment_ViewBinding implements Unbinder {
  public WalletFragment_ViewBinding(WalletFragment target, View source) {
    // The source view must be the inflated wallet layout that contains every one of these ids.
    target.walletRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_recycler_view, "field 'walletRecyclerView'", RecyclerView.class);
    target.walletBalanceTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_balance_txt_view, "field 'walletBalanceTxtView'", TextView.class);
    target.noTransactionsTxtView = Utils.findRequiredViewAsType(source, R.id.no_wallet_items, "field 'noTransactionsTxtView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.transactionsTxtView = Utils.findRequiredViewAsType(source, R.id.transactions_txt_view, "field 'transactionsTxtView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
