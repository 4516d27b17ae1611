/*
 * Shows the user's favorite products in a two-column grid with cursor-based paging. Each onStart
 * creates a FavoritePresenter and fetches the first page. When the adapter asks for more, the next
 * page is fetched with the stored cursor. The presenter answers through showProducts or showError.
 * The loadingMore flag decides whether a result replaces the list or is appended to it. While
 * started, a local "cart_updated_action" broadcast redraws the grid so cart state shown on items
 * stays current.
 */
package com.obvobex.zadfresh.ui.products.favorite.view;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.broadcast.CartUpdatedBroadcast;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.ui.products.commons.ProductsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FavoritePresenter;
import unnamed.FavoriteView;
import unnamed.SessionManager;
import unnamed.StoreFragment;
import unnamed.StoreSession;

public class FavoriteFragment extends StoreFragment implements CartUpdatedBroadcast.CartUpdateListener, FavoriteView {

    /**
     * Cursor returned with the last page. A null or empty value means there are no further pages,
     * and loadMoreProducts then does nothing.
     */
    public String nextCursor;

    @BindView(R.id.rv_products)
    public RecyclerView mProductsRecycler;
    @BindView(R.id.mini_markets_shimmer_layout)
    public ShimmerFrameLayout shimmerFrameLayout;

    public ProductsAdapter productsAdapter;
    public FavoritePresenter presenter;
    /**
     * Changed in place and never reassigned, so the list handed to ProductsAdapter in
     * setupRecyclerView is the one that showProducts keeps updating.
     */
    public ArrayList<Product> products = new ArrayList<>();
    /**
     * True makes showProducts append the result. False makes it replace the list. refreshProducts
     * sets false and loadMoreProducts sets true before each fetch.
     */
    public boolean loadingMore = true;
    /**
     * Cached in onCreate and used for loading indicators, the session token and the grid's layout
     * manager.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("cart_type");
        }
        activity = getActivity();
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.favorite);
        }
    }

    private CartUpdatedBroadcast mCartUpdatedBroadcast;

    /**
     * Called from onStart. onStop unregisters the receiver and nulls the field, so each start/stop
     * cycle has at most one receiver registered.
     */
    public final void registerCartReceiver() {
        mCartUpdatedBroadcast = new CartUpdatedBroadcast(this);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mCartUpdatedBroadcast, new IntentFilter("cart_updated_action"));
    }

    @Override
    public void showError(String errorMessage) {
        // Returns when detached, because the toasts below need an activity.
        if (getActivity() == null) {
            return;
        }
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.INVISIBLE);
        showLoading(false, activity);
        // Both a null and an empty message fall back to the generic "produts_fail" text.
        if (errorMessage != null) {
            if (!TextUtils.isEmpty(errorMessage)) {
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), R.string.produts_fail, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.produts_fail, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_recycler_with_swip_layout, container, false);

        ButterKnife.bind(this, rootView);
        hideKeyboard(activity);
        // The shimmer stays visible until the first showProducts or showError stops and hides it.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        setupRecyclerView();
        return rootView;
    }

    @Override
    public void onCartUpdated() {
        // Redraws every item rather than a range, since any product's cart state may have changed.
        productsAdapter.notifyDataSetChanged();
    }


    @Override
    public void showProducts(List<Product> products, String nextCursor) {
        this.nextCursor = nextCursor;
        if (loadingMore) {
            // Worked example: with 10 items shown and a page of 8, the new items fill indexes 10
            // to 17 and the adapter is told 8 items were inserted at 10.
            int current = this.products.size();
            this.products.addAll(products);
            productsAdapter.notifyItemRangeInserted(current, products.size());
        } else {
            this.products.clear();
            this.products.addAll(products);
            productsAdapter.notifyDataSetChanged();
        }
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.INVISIBLE);
        showLoading(false, activity);
    }

    public void refreshProducts() {
        this.loadingMore = false;
        presenter.fetchFavorites(SessionManager.getToken(activity));
    }

    @Override
    public void onStart() {
        super.onStart();
        registerCartReceiver();
        // A new presenter each start, followed by a refresh, so returning to the screen reloads
        // from the first page.
        presenter = new FavoritePresenter(this);
        refreshProducts();
    }

    @Override
    public void onStop() {
        if (mCartUpdatedBroadcast != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mCartUpdatedBroadcast);
            mCartUpdatedBroadcast = null;
        }
        super.onStop();
    }

    public void loadMoreProducts() {
        // The loading indicator switched on here is switched off by showProducts or showError.
        if (nextCursor != null && !TextUtils.isEmpty(nextCursor)) {
            showLoading(true, activity);
            this.loadingMore = true;
            presenter.fetchNextPage(nextCursor);
        }
    }

    public final void setupRecyclerView() {
        mProductsRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        // Products are shown against the application's main cart source and the current market,
        // with the "main_cart" cart type.
        productsAdapter = new ProductsAdapter(products, mProductsRecycler, ZadApplication.getInstance().mainCartSource, StoreSession.getMarket(), "main_cart");
        mProductsRecycler.setAdapter(this.productsAdapter);
        productsAdapter.setLoadMoreListener(new ProductsAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                FavoriteFragment.this.loadMoreProducts();
            }
        });
    }

}
