/*
 * Fills the activity's five view fields by looking up their ids in the given source view. Each
 * lookup throws if the view is missing or has another type, and the quoted field name appears in
 * that error. It also connects the payment row to onPaymentClicked.
 */
package com.obvobex.zadfresh.ui.menu.wallet.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WalletActivity_ViewBinding implements Unbinder {
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    target.walletRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallet_recycler_view, "field 'walletRecyclerView'", RecyclerView.class);
    target.walletBalanceTxtView = Utils.findRequiredViewAsType(source, R.id.wallet_balance_txt_view, "field 'walletBalanceTxtView'", TextView.class);
    target.noTransactionsTxtView = Utils.findRequiredViewAsType(source, R.id.no_wallet_items, "field 'noTransactionsTxtView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.transactionsTxtView = Utils.findRequiredViewAsType(source, R.id.transactions_txt_view, "field 'transactionsTxtView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.payment_method_ll, "method 'onPaymentClicked'");
    // A DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps opens the
    // payment screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
