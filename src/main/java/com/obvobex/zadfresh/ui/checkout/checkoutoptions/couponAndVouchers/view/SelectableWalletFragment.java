/*
 * Loads the user's wallet items through CouponWalletPresenter, lists them in a
 * SelectableWalletAdapter with pull-to-refresh and paging, and applies the chosen item to the
 * cart. The presenter answers through WalletView. onWalletLoaded fills the list, onWalletConfirmed
 * reports the chosen id to the enclosing CouponAndVoucherFragment, and showWalletTitle or
 * showErrorMessage end the loading state. Page loads share walletItems with the adapter, and
 * isLoadingMore tells onWalletLoaded whether to append or replace. The cart products are read once
 * in onCreate and sent with every apply request.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.wallet.WalletDetails;
import com.obvobex.zadfresh.model.wallet.WalletItem;
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CouponWalletPresenter;
import unnamed.StoreFragment;
import unnamed.StoreSession;
import unnamed.WalletView;

public class SelectableWalletFragment extends StoreFragment implements SwipeRefreshLayout.OnRefreshListener,
        WalletView, SelectableWalletAdapter.OnWalletSelectionListener {
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.wallet_recycler_view)
    public RecyclerView walletRecyclerView;
    @BindView(R.id.empty_view_layout)
    public LinearLayout emptyLayout;
    @BindView(R.id.usage_policy_note)
    public TextView usagePolicyNote;
    public List<WalletItem> walletItems;
    public SelectableWalletAdapter adapter;
    public CouponWalletPresenter presenter;
    /**
     * Shared by every instance; onDestroy clears it only while it still matches this instance's
     * parent.
     */
    public static CouponAndVoucherFragment parentFragment;
    public Context context;
    /**
     * Id of the item being applied, or null after the selection is cleared.
     */
    public Integer selectedWalletId;

    public ArrayList<Product> products;

    /**
     * URL of the next page from the last response; null or empty means there are no more pages.
     */
    public String nextPageUrl;
    public boolean isLoadingMore;

    public CartDataSource cartDataSource;

    private CouponAndVoucherFragment parent;

    public SelectableWalletFragment() {
    }

    public static SelectableWalletFragment newInstance(CouponAndVoucherFragment parentFrag) {
        SelectableWalletFragment fragment = new SelectableWalletFragment();
        fragment.parent = parentFrag;
        parentFragment = parentFrag;
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (parentFragment == parent) {
            parentFragment = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.usage_policy_note)
    public void onClickUsagePolicyNote() {
        TermsAndConditionsFragment termsAndConditionsFragment = new TermsAndConditionsFragment();
        // The hosting activity must be a CheckoutActivity, otherwise this cast throws
        // ClassCastException.
        termsAndConditionsFragment.show(((CheckoutActivity) context).getSupportFragmentManager(), termsAndConditionsFragment.getTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        cartDataSource = ZadApplication.getInstance().mainCartSource;
        // StoreSession must have a market here, and loadProducts must return an ArrayList for the
        // cast. The products are loaded only once, so later cart changes are not sent until the
        // fragment is created again.
        products = (ArrayList<Product>) cartDataSource.loadProducts(StoreSession.getMarket().getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.voucher_layout, container, false);
        ButterKnife.bind(this, root);

        // The presenter and the recycler must exist before loadWallet, because its reply uses
        // adapter and walletItems.
        presenter = new CouponWalletPresenter(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerView();
        showUsagePolicy();
        loadWallet();

        return root;
    }

    @Override
    public void onRefresh() {
        loadWallet();
    }

    @Override
    public void onWalletLoaded(WalletDetails data) {

        List<WalletItem> wItems = data.getWalletValues().getWalletItems();

        // A missing or empty page switches to the empty view, except during load-more, where the
        // loaded items stay shown.
        if (wItems != null && wItems.size() > 0) {
            showList(true);
            nextPageUrl = data.getWalletValues().getNextPageUrl();
            if (isLoadingMore) {
                // Example: a first load of 10 items followed by a next page of 5 gives 15 rows. A
                // refresh that then returns 10 clears the list and leaves 10.
                walletItems.addAll(wItems);
            }else {
                walletItems.clear();
                walletItems.addAll(wItems);
            }
            if (walletItems != null && walletItems.size() > 0) {
                // walletItems is the adapter's own list, so this call only triggers a full rebind.
                adapter.setWalletItems(walletItems);
            }
            // Lets the adapter's scroll listener ask for the next page again.
            adapter.resetLoading();
        } else if (isLoadingMore) {
            // An empty next page still updates nextPageUrl, so a null value here stops further
            // paging.
            nextPageUrl = data.getWalletValues().getNextPageUrl();
            adapter.resetLoading();
        } else {
            showList(false);
        }
        showLoading(false, context);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void loadWallet() {
        // a full reload replaces the list instead of appending to it
        isLoadingMore = false;
        presenter.fetchWallet();
    }

    public void loadNextPage() {
        // With no next page, nothing is requested and the adapter's isLoading stays set, so
        // scrolling asks for nothing more until a load calls resetLoading.
        if (nextPageUrl != null && !TextUtils.isEmpty(nextPageUrl)) {
            showLoading(true, context);
            isLoadingMore = true;
            presenter.fetchNextPage(nextPageUrl);
        }
    }

    @Override
    public void showWalletTitle() {
        showLoading(false, context);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        showLoginDialog(context, getString(R.string.my_wallet), R.drawable.ic_wallets);
    }

    @Override
    public void showErrorMessage(String err) {
        showLoading(false, context);
        Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
    }

    public final void showList(boolean show) {
        if (show) {
            walletRecyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            walletRecyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onWalletSelected(int walletItemId) {
        // A callback that comes after detach is ignored, so no request is sent.
        if(getActivity() == null){
            return;
        }
        showLoading(true, context);
        // Stored before the request because onWalletConfirmed reads it when the presenter answers.
        selectedWalletId = walletItemId;
        presenter.applyWallet(products, walletItemId);
    }

    @Override
    public void onWalletConfirmed() {

        if(getActivity() == null){
            return;
        }

        showLoading(false, context);
        // Prefers the parent given to newInstance and falls back to the parent fragment after
        // system recreation. A parent that is no longer added gets nothing.
        CouponAndVoucherFragment target = parent;
        if (target == null && getParentFragment() instanceof CouponAndVoucherFragment) {
            target = (CouponAndVoucherFragment) getParentFragment();
        }
        if (target != null && target.isAdded()) {
            // selectedWalletId is unboxed to int here, so it must still be set when the
            // confirmation arrives.
            target.onVoucherSelected(selectedWalletId);
        }
    }

    @Override
    public void onSelectionCleared() {
        selectedWalletId = null;
    }

    public final void showUsagePolicy() {
        SpannableStringBuilder str = new SpannableStringBuilder();
        String s1 = context.getResources().getString(R.string.terms_and_condition);
        String s2 = context.getResources().getString(R.string.coupon_usage_policy);
        str.append(s1);
        // The span is set before s2 is appended and is exclusive at both ends, so only s1 is
        // green. Example: an s1 of 20 characters is colored over 0 to 20, and the following space
        // and s2 stay uncolored.
        str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_green)), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.append(" " + s2);
        usagePolicyNote.setText(str, TextView.BufferType.SPANNABLE);
    }

    public final void setupRecyclerView() {
        walletItems = new ArrayList<>();
        // The layout manager is set before the adapter is built, because the adapter's constructor
        // adds its load-more scroll listener only for a LinearLayoutManager.
        walletRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectableWalletAdapter(walletItems, walletRecyclerView, this);
        walletRecyclerView.setAdapter(adapter);
        adapter.setLoadMoreListener(this::onLoadMoreRequested);
    }

    private void onLoadMoreRequested() {
        loadNextPage();
    }
}
