/*
 * Shows the wallet balance and a paged transaction list inside a StoreFragment. onAttach creates
 * the presenter and stores the activity as context. onCreateView inflates and binds the layout and
 * builds the list once per view. Each resume shows loading and requests the first page.
 * fetchWallet clears loadingMore and loadNextPage sets it, and onWalletLoaded uses the flag to
 * choose between appending a page and replacing the list. An empty page changes only the loading
 * indicators.
 */
package com.obvobex.zadfresh.ui.menu.wallet.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.wallet.WalletDetails;
import com.obvobex.zadfresh.model.wallet.WalletItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.StoreFragment;
import unnamed.WalletPresenter;
import unnamed.WalletView;

@Deprecated
public class WalletFragment extends StoreFragment implements WalletView, SwipeRefreshLayout.OnRefreshListener {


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

    public String nextPageUrl;
    public boolean loadingMore;
    /**
     * Taken from getActivity() in onAttach. It feeds the loading indicator, the dialogs and the
     * layout manager, so it must be set before onCreateView and onResume use it.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new WalletPresenter(this);
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_legacy, container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this);
        // This runs once per created view, so unlike onResume it keeps the loaded list across
        // resumes while the view exists.
        setupRecycler();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page one. The loading indicator shown here is hidden by
        // onWalletLoaded or onError.
        showLoading(true, context);
        fetchWallet();
    }

    @Override
    public void onRefresh() {
        fetchWallet();
    }

    @Override
    public void onError() {
        showLoading(false, context);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Reads the title through the stored context, so this needs an attached activity.
        showLoginDialog(context, context.getString(R.string.my_wallet), R.drawable.ic_wallets);
    }

    @Override
    public void onWalletLoaded(WalletDetails walletDetails) {
        List<WalletItem> walletItemList = walletDetails.getWalletValues().getWalletItems();
        // A null or empty page leaves the balance, list, link and loadingMore untouched and only
        // stops the indicators. Because finishLoading is skipped, the adapter's scroll trigger
        // stays blocked.
        if (walletItemList != null && walletItemList.size() > 0) {

            // Each non-empty page overwrites the link, so a page without one ends paging.
            nextPageUrl = walletDetails.getWalletValues().getNextPageUrl();

            if (loadingMore) {
                walletItems.addAll(walletItemList);
            } else {
                // getWalletBalance must parse as a float, otherwise parseFloat throws. The
                // count-up runs only on a first load or a refresh.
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

            // Re-arms the adapter's scroll trigger for the next page.
            adapter.finishLoading();
        }
        showLoading(false, context);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void fetchWallet() {
        // Cleared before each first-page request, so the answer replaces the list even if a page
        // load was still marked as pending.
        loadingMore = false;
        presenter.getWallet();
    }

    public void loadNextPage() {
        // Both a null and an empty link skip the request, so no loading indicator is shown.
        if (nextPageUrl != null && !TextUtils.isEmpty(nextPageUrl)) {
            showLoading(true, context);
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
        // Set before the adapter is built, because WalletAdapter attaches its scroll listener only
        // when a LinearLayoutManager is already present.
        walletRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WalletAdapter(walletItems, walletRecyclerView);
        walletRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreListener(new WalletAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
    }

    public final void animateBalance(float walletBalance) {
        // Counts the text up from 0 to the balance over 500 ms, for example 0.0 rising to 12.5. A
        // normal run ends on its final update, and a cancelled run writes the target value
        // directly.
        ValueAnimator animator = ValueAnimator.ofFloat(0, walletBalance);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                walletBalanceTxtView.setText(animation.getAnimatedValue().toString());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                walletBalanceTxtView.setText(String.valueOf(walletBalance));
            }
        });
        animator.start();
    }
}
