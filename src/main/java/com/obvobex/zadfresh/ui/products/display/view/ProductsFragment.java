/*
 * Shows a two-column grid of products for a category or a filter request, with pull-to-refresh and
 * page-by-page loading. loadProducts starts a fresh fetch through ProductsPresenter, and
 * loadMoreProducts requests the page named by nextPageToken. onProductsLoaded replaces or appends
 * according to isLoadingMore, then finishProductsLoad swaps the shimmer for the grid. Arguments
 * read in onCreate choose the category, the cart and the filter. Cart-updated broadcasts redraw
 * the grid, and for the main cart a popup screen may be opened.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.otto.Bus;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.broadcast.CartUpdatedBroadcast;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.settings.Popup;
import com.obvobex.zadfresh.model.settings.SettingModel;
import com.obvobex.zadfresh.ui.popup.PopupActivity;
import com.obvobex.zadfresh.ui.products.commons.ProductsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.StoreFragment;
import unnamed.SessionManager;
import unnamed.StoreSession;
import unnamed.ProductsView;
import unnamed.ProductsPresenter;

public class ProductsFragment extends StoreFragment
        implements CartUpdatedBroadcast.CartUpdateListener, ProductsView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.nested_scroll_view)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.mini_markets_shimmer_layout)
    public ShimmerFrameLayout marketsShimmerLayout;
    /**
     * Captured in onCreate and used as the context for preferences, the session token and the
     * loader. Methods that use it assume onCreate has run.
     */
    public Activity hostActivity;
    @BindView(R.id.rv_products)
    public RecyclerView mProductsRecycler;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    public String parentCategoryId;
    public String cartType;
    public ProductsAdapter productsAdapter;
    public ArrayList<Product> products = new ArrayList<>();
    /**
     * Set only by loadMoreProducts and cleared by loadProducts. It decides whether the next reply
     * appends and whether finishProductsLoad closes the blocking loader.
     */
    public boolean isLoadingMore = false;
    /**
     * Token of the next page from the latest reply; null or empty stops further paging.
     */
    public String nextPageToken;
    public ProductsPresenter presenter;
    private CartUpdatedBroadcast cartReceiver;


    public boolean isCategoryType;
    public String popupType = null;
    /**
     * When present, loadProducts sends it to the filtered fetch instead of the category fetch.
     */
    public String filterRequest = null;


    /**
     * Redraws every grid cell when a cart_updated_action broadcast arrives. Before setupRecycler
     * has run the adapter is null, and the update is skipped.
     */
    @Override
    public void onCartUpdated() {
        if (productsAdapter != null) {
            productsAdapter.notifyDataSetChanged();
        }
    }

    private void onLoadMoreRequested() {
        loadMoreProducts();
    }


    // Pull-to-refresh callback
    @Override
    public void onRefresh() {
        // A refresh reloads from the first page, which drops the items gathered by load-more.
        loadProducts();
    }

    @Override
    public void onProductsLoaded(List<Product> p, String pageToken) {
        // A reply that arrives once the fragment has no activity is dropped before any view is
        // touched.
        if (getActivity() == null) return;
        nextPageToken = pageToken;
        if (isLoadingMore) {
            // With 10 items held and 10 arriving, the inserted range reported starts at position 10
            // with length 10.
            int oldPosition = products.size();
            products.addAll(p);
            productsAdapter.notifyItemRangeInserted(oldPosition, p.size());
        } else {
            products.clear();
            products.addAll(p);
            productsAdapter.notifyDataSetChanged();
        }
        productsAdapter.resetLoading();
        finishProductsLoad();
    }

    /**
     * Looks through the saved settings' popups for those meant for hyperMarketHomeScreen. Missing
     * settings or a missing popup list show nothing.
     */
    public final void showPopups() {
        SettingModel settingModel = AppPreferences.getSettings(hostActivity);
        //we are looking for homescreen popups
        if (settingModel != null && settingModel.getPopupsList() != null) {
            for (Popup popup : settingModel.getPopupsList()) {
                // The first unseen popup for this screen starts a single PopupActivity carrying
                // the whole popup list.
                if (popup.getShowInScreen().equals("hyperMarketHomeScreen")) {
                    boolean seen = AppPreferences.containsPopup(String.valueOf(popup.getId()),
                            hostActivity
                    );
                    if (!seen) {
                        Intent intent = new Intent(hostActivity, PopupActivity.class);
                        intent.putParcelableArrayListExtra("popupList", settingModel.getPopupsList());
                        intent.putExtra("current_screen", "hyperMarketHomeScreen");
                        startActivity(intent);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Compares the version code stored in MyPrefsFile with 323. When the stored code is missing or
     * lower, the version flag is reset to false, and 323 is then written, so the reset happens
     * only once. Example: a stored 320 resets the flag and writes 323. A stored value above 323
     * leaves the flag alone but is still overwritten with 323.
     */
    public final void handleVersionChange() {
        SharedPreferences preferences = hostActivity
                .getSharedPreferences("MyPrefsFile",
                        Context.MODE_PRIVATE);
        int version = preferences.getInt("version_code", -1);
        if (323 == version) return;

        if (version == -1) {
            //not in prefs meaning that it haven't been saved
            AppPreferences.setVersionFlag(false, hostActivity);
        } else if (323 > version) {
            // saved version code is older than this version
            AppPreferences.setVersionFlag(false, hostActivity);
        }
        preferences.edit().putInt("version_code", 323).apply();
    }


    /**
     * Starts a fresh first-page load: it hides the grid behind the shimmer and clears
     * isLoadingMore, so the reply replaces the list. Without a host activity it returns at once.
     */
    public final void loadProducts() {
        if (hostActivity == null) return;
        mProductsRecycler.setVisibility(View.GONE);
        marketsShimmerLayout.setVisibility(View.VISIBLE);
        marketsShimmerLayout.startShimmer();
        isLoadingMore = false;
        if (filterRequest != null) {
            presenter.fetchFilteredProducts(parentCategoryId, SessionManager.getToken(hostActivity),
                    filterRequest);
        } else {
            presenter.fetchProducts(parentCategoryId, SessionManager.getToken(hostActivity),
                    isCategoryType);
        }
    }

    /**
     * Ends both the pull-to-refresh spinner and the shimmer. The blocking loader opened by
     * loadMoreProducts is closed here only while isLoadingMore is still true.
     */
    public final void finishProductsLoad() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        mProductsRecycler.setVisibility(View.VISIBLE);
        marketsShimmerLayout.stopShimmer();
        marketsShimmerLayout.setVisibility(View.GONE);
        if (isLoadingMore) {
            showLoading(false, hostActivity);
        }
    }


    /**
     * The loader and the flag are set before the request, so the reply is appended.
     */
    public void loadMoreProducts() {
        if (nextPageToken == null || nextPageToken.isEmpty()) return;
        showLoading(true, hostActivity);
        isLoadingMore = true;
        //load next page
        presenter.fetchMoreProducts(nextPageToken);
    }

    /**
     * The presenter is created on attach, before onCreate and any load.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new ProductsPresenter(this);
    }

    /**
     * Any of the arguments may be absent, leaving null or false. The host must be an
     * AppCompatActivity for the action-bar cast, and the cart receiver registered here is released
     * in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        if (getArguments() != null) {
            parentCategoryId = getArguments().getString("parent_category_id");
            cartType = getArguments().getString("cart_type");
            isCategoryType = getArguments().getBoolean("category_type");
            popupType = getArguments().getString("popupType");
            filterRequest = getArguments().getString("filterRequestToServer");
        }
        ActionBar actionBar = ((AppCompatActivity) hostActivity).getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(getString(R.string.Hyper_Market));
        registerCartReceiver();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recycler_with_swip_layout,
                container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setOnRefreshListener(this);
        //ui setup
        handleVersionChange();
        hideKeyboard(hostActivity);

        // Example: with popupType set and cart type main_cart, no load starts here. With popupType
        // null the load starts for any cart type.
        if (popupType == null || cartType.equals("temp_cart")) {
            loadProducts();
        }

        setupRecycler();
        // cartType must be non-null here, since it is dereferenced without a check.
        if (cartType.equals("main_cart")) {
            showPopups();
        }
        return view;
    }

    /**
     * Leaves the Otto bus and unregisters the cart receiver, then sets it to null so a second call
     * skips the unregister.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setBusRegistered(false);
        if (cartReceiver != null) {
            LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(cartReceiver);
            cartReceiver = null;
        }
    }

    /**
     * Joins the bus while resumed. A pending reload flag in AppPreferences triggers one fresh load
     * and is then cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBusRegistered(true);
        if (AppPreferences.shouldReloadProducts(hostActivity)) {
            loadProducts();
            AppPreferences.setReloadProducts(false, hostActivity);
        }
    }

    /**
     * Any exception from the bus, for example when unregistering an object that is not registered,
     * is logged and otherwise ignored.
     */
    public final void setBusRegistered(boolean register) {
        Bus bus = ZadApplication.getAppHolder();
        try {
            if (register)
                bus.register(this);
            else
                bus.unregister(this);

        } catch (Exception e) {
            Log.e("Exception", "Bus Exception");
        }
    }

    /**
     * Registers through LocalBroadcastManager, so only in-app broadcasts with cart_updated_action
     * reach onCartUpdated.
     */
    public final void registerCartReceiver() {
        CartUpdatedBroadcast receiver = new CartUpdatedBroadcast(this);
        cartReceiver = receiver;
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(receiver,
                new IntentFilter("cart_updated_action"));
    }

    /**
     * Builds a two-column grid bound to the list that onProductsLoaded changes. It uses the
     * temporary cart source for temp_cart and the main one for anything else, including null.
     * Nested scrolling is turned off, so the outer NestedScrollView handles scrolling.
     */
    public final void setupRecycler() {
        //recycler setup
        mProductsRecycler.setLayoutManager(new GridLayoutManager(hostActivity, 2));
        productsAdapter = new ProductsAdapter(products, mProductsRecycler, "temp_cart".equals(cartType) ? ZadApplication.getInstance().tempCartSource : ZadApplication.getInstance().mainCartSource, StoreSession.getMarket(), cartType);
        mProductsRecycler.setAdapter(productsAdapter);
        productsAdapter.setLoadMoreListener(this::onLoadMoreRequested);
        mProductsRecycler.setNestedScrollingEnabled(false);

    }

    /**
     * Ends the load the same way as a success but leaves the list untouched, so the previous items
     * stay. It then shows a fixed failure toast that ignores the message text.
     */
    @Override
    public void onError(String message) {
        if (getActivity() == null) return;
        productsAdapter.resetLoading();
        finishProductsLoad();

        Toast.makeText(getActivity(), R.string.produts_fail, Toast.LENGTH_LONG).show();
    }


}
