/*
 * Shows the wallet balance and a paged list of wallet transactions. onIntentReceived creates the
 * presenter. Each onResume builds a fresh list and adapter and requests the first page, and the
 * WalletView callbacks onWalletLoaded and onError apply the results. The adapter's scroll trigger
 * calls loadNextPage, which sets loadingMore so that the next loaded page is appended instead of
 * replacing the list. Pull-to-refresh requests the first page again, and the payment row opens
 * PayFortActivity for a logged-in user.
 */
package com.obvobex.zadfresh.ui.menu.wallet.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.model.wallet.WalletDetails;
import com.obvobex.zadfresh.model.wallet.WalletItem;
import com.obvobex.zadfresh.payment.view.PayFortActivity;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SessionManager;
import unnamed.WalletPresenter;
import unnamed.WalletView;

@Deprecated
public class WalletActivity extends BaseActivity implements WalletView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.wallet_recycler_view)
    public RecyclerView walletRecyclerView;
    @BindView(R.id.wallet_balance_txt_view)
    public TextView walletBalanceTxtView;
    @BindView(R.id.no_wallet_items)
    public TextView noTransactionsTxtView;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.transactions_txt_view)
    public TextView transactionsTxtView;

    public WalletPresenter presenter;
    public WalletAdapter adapter;
    public List<WalletItem> walletItems;

    /**
     * Holds the link from the last non-empty page. Null or empty means loadNextPage does nothing.
     */
    public String nextPageUrl;
    /**
     * True from loadNextPage until the next onWalletLoaded. It chooses between appending and
     * replacing.
     */
    public boolean loadingMore;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_wallet_legacy;
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        presenter = new WalletPresenter(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.my_wallet));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return false;
    }

    @OnClick(R.id.payment_method_ll)
    public void onPaymentClicked() {
        Intent intent = new Intent(this, PayFortActivity.class);
        User user = SessionManager.getUser(this);
        // With no session user, a login dialog opens instead of the payment screen, and no extras
        // are sent.
        if (user != null) {
            intent.putExtra("userId", user.getId());
            intent.putExtra("isWallet", true);
            intent.putExtra("userEmail", user.getEmail());
            startActivity(intent);
        } else {
            showLoginRequiredDialog(this, getString(R.string.my_wallet), R.drawable.ic_wallets);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume. setupRecycler replaces the list and adapter, so earlier pages
        // are dropped and paging restarts from page one. The loading indicator shown here is
        // hidden by onWalletLoaded or onError.
        showLoading(true, this);
        swipeRefreshLayout.setOnRefreshListener(this);
        setupRecycler();
        fetchWallet();

    }

    @Override
    public void onRefresh() {
        fetchWallet();
    }

    @Override
    public void onError() {
        // Both loading indicators are stopped before the login dialog takes over the screen.
        showLoading(false, this);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        showLoginRequiredDialogAndFinish(this, getString(R.string.my_wallet), R.drawable.ic_wallets);
    }

    @Override
    public void onWalletLoaded(WalletDetails walletDetails) {
        List<WalletItem> walletItemList = walletDetails.getWalletValues().getWalletItems();
        // A null or empty page shows the balance and the empty message on a fresh load, and
        // changes only the loading indicators when loading more. nextPageUrl keeps its old
        // value, and finishLoading is not called, so no further scroll-triggered load follows.
        if (walletItemList != null && walletItemList.size() > 0) {

            // Each non-empty page overwrites the link, so a last page with no link ends paging.
            nextPageUrl = walletDetails.getWalletValues().getNextPageUrl();

            if (loadingMore) {
                // walletItems is the same list object the adapter was built with, so appending to
                // it and calling setItems redraws the whole list.
                walletItems.addAll(walletItemList);
            } else {
                // getWalletBalance must parse as a float, otherwise parseFloat throws. The
                // count-up runs only on a first load or a refresh, never when appending a page.
                animateBalance(Float.parseFloat(walletDetails.getWalletBalance()));
                walletItems.clear();
                walletItems.addAll(walletItemList);
            }

            if (walletItems != null && walletItems.size() > 0) {
                adapter.setItems(walletItems);
                updateEmptyState(true);
            } else {
                updateEmptyState(false);
            }

            // Re-arms the adapter's scroll trigger so that a later scroll can request the next
            // page.
            adapter.finishLoading();
        } else if (!loadingMore) {
            animateBalance(Float.parseFloat(walletDetails.getWalletBalance()));
            walletItems.clear();
            adapter.setItems(walletItems);
            updateEmptyState(false);
        }
        // Cleared on every load, so the next response is treated as a fresh load unless
        // loadNextPage sets the flag again.
        loadingMore = false;
        showLoading(false, this);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void fetchWallet() {
        presenter.getWallet();
    }

    public void loadNextPage() {
        // Both a null and an empty link skip the request, so the loading indicator is not shown.
        if (nextPageUrl != null && !TextUtils.isEmpty(nextPageUrl)) {
            showLoading(true, this);
            loadingMore = true;
            presenter.getWalletPage(nextPageUrl);
        }
    }

    public final void updateEmptyState(boolean showWallet) {
        if (showWallet) {
            noTransactionsTxtView.setVisibility(View.GONE);
            walletRecyclerView.setVisibility(View.VISIBLE);
            transactionsTxtView.setVisibility(View.VISIBLE);
        } else {
            noTransactionsTxtView.setVisibility(View.VISIBLE);
            walletRecyclerView.setVisibility(View.GONE);
            transactionsTxtView.setVisibility(View.GONE);
        }
    }

    public final void setupRecycler() {
        walletItems = new ArrayList<>();
        // The layout manager must be set before the adapter is constructed, because WalletAdapter
        // attaches its scroll listener only when a LinearLayoutManager is already present.
        walletRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WalletAdapter(walletItems, walletRecyclerView);
        walletRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreListener(this::loadNextPage);
    }

    public final void animateBalance(float walletBalance) {
        // Counts the text up from 0 to the balance over 500 ms. For example, a balance of 12.5
        // shows rising values ending at 12.5. A normal run ends on its final update, and a
        // cancelled run writes the target value directly.
        ValueAnimator animator = ValueAnimator.ofFloat(0, walletBalance);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> updateBalanceText(animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                walletBalanceTxtView.setText(String.valueOf(walletBalance));
            }
        });
        animator.start();
    }

    private void updateBalanceText(ValueAnimator animator) {
        walletBalanceTxtView.setText(animator.getAnimatedValue().toString());
    }
}
