/*
 * Shows one bundle passed in the launching intent, either as a flat, paged product grid or as a
 * grid of categories where picking one loads a paged grid of that category's products.
 * onIntentReceived sets up the three recyclers, registers a local cart broadcast receiver and asks
 * the presenter for categories or products depending on isCategorized. The presenter callbacks
 * then fill the shared lists and switch which recycler, or the empty view, is visible. The product
 * list and nextPageUrl are shared by the flat grid and the category grid, and loadingMore decides
 * whether a returned page is appended or replaces the list.
 */
package com.obvobex.zadfresh.ui.bundleproducts.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.broadcast.CartUpdatedBroadcast;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.category.BundleCategories;
import com.obvobex.zadfresh.model.category.BundleCategoryResponse;
import com.obvobex.zadfresh.model.category.BundleProducts;
import com.obvobex.zadfresh.model.product.ProductsResponseData;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity;
import com.obvobex.zadfresh.ui.products.commons.ProductsAdapter;
import com.obvobex.zadfresh.ui.products.display.view.CategoryBundleAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.StoreSession;
import unnamed.MarketingTracker;
import unnamed.ListMapper;
import unnamed.BundleProductsPresenter;
import unnamed.BundleProductsView;

public class BundleProductsActivity extends BaseActivity implements CartUpdatedBroadcast.CartUpdateListener, BundleProductsView, CategoryBundleAdapter.CategoryClickListener {

    @BindView(R.id.rv_products)
    public RecyclerView mProductsRecycler;
    @BindView(R.id.bundleCategoryRecycler)
    public RecyclerView bundleCategoryRecycler;
    @BindView(R.id.bundleCategoryProductsRecycler)
    public RecyclerView bundleCategoryProductsRecycler;

    @BindView(R.id.empty_view_layout)
    public LinearLayout emptyView;
    @BindView(R.id.include_checkout_layout)
    public View checkoutLayout;
    @BindView(R.id.tv_toolbar_title)
    public TextView toolbarTitleTxtView;

    @BindView(R.id.iv_icon)
    public ImageView bundleImageView;

    @Override
    public int getLayoutResId() {
        return R.layout.old_fragment_bundle_products;
    }

    /**
     * Backing list handed to both ProductsAdapter instances, so the flat grid and the
     * category-products grid always show the same items.
     */
    public ArrayList<Product> products = new ArrayList<>();
    public ArrayList<BundleCategories>categories = new ArrayList<>();
    /**
     * Holds the category-products grid's adapter, because setupBundleProductsRecycler runs after
     * setupProductsRecycler and overwrites the one assigned there.
     */
    public ProductsAdapter productsAdapter;
    public CategoryBundleAdapter categoryBundleAdapter;
    public BundleProductsPresenter presenter;
    public CartDataSource cartDataSource;
    private CartUpdatedBroadcast cartUpdateBroadcast;


    /**
     * Read from the "bundle_product" parcelable extra; the category and paging callbacks
     * dereference it without a null check, so they rely on requestBundleData having found it.
     */
    public BundleProducts bundleProduct;

    /**
     * When true, a returned page is appended to products instead of replacing it. The load-more
     * methods set it to true, and only onCategorySelected sets it back to false.
     */
    public boolean loadingMore;

    //scroll paging
    public String nextPageUrl;

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        // Must be assigned before the recyclers are set up, since each ProductsAdapter receives it
        // and setCheckoutVisible queries it.
        cartDataSource = ZadApplication.getInstance().mainCartSource;

        // Created before requestBundleData, which immediately calls into the presenter.
        this.presenter = new BundleProductsPresenter(this);

        setupProductsRecycler();
        setupCategoriesRecycler();
        setupBundleProductsRecycler();

        //register cart broadcast receiver
        registerCartReceiver();

        //get intent and load products
        requestBundleData(intent);

        // Tracking is skipped when the intent carried no usable bundle.
        if (bundleProduct!= null){
            MarketingTracker.trackItemView(bundleProduct.getName(), String.valueOf(bundleProduct.getId()), "bundle", StoreSession.getUserId());

        }


    }

    /**
     * The last two parameters are the previous scroll offsets, so a growing scrollY means the list
     * moved down and the checkout bar hides. For example, 120 after 80 hides it, and 80 after 120
     * shows it again if the cart allows.
     */
    private void onProductsScrolled(View view, int scrollX, int scrollY, int scrollX2, int scrollY2) {
        if (scrollY > scrollY2) {
            setCheckoutVisible(false);
        } else {
            setCheckoutVisible(true);
        }
    }
    private void onBundleProductsScrolled(View view, int scrollX, int scrollY, int scrollX2, int scrollY2) {
        if (scrollY > scrollY2) {
            setCheckoutVisible(false);
        } else {
            setCheckoutVisible(true);
        }
    }

    /**
     * Listens for the local "cart_updated_action" broadcast and routes it to onCartUpdated;
     * onDestroy unregisters it.
     */
    public final void registerCartReceiver() {
        cartUpdateBroadcast = new CartUpdatedBroadcast(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(cartUpdateBroadcast, new IntentFilter("cart_updated_action"));
    }

    /**
     * The bar is visible only when the current market's cart holds at least one item type and
     * state is true. An empty cart hides it regardless of state.
     */
    public void setCheckoutVisible(boolean state){
        if (cartDataSource.getItemTypeCount(StoreSession.getMarket().getId()) <= 0)
            checkoutLayout.setVisibility(View.GONE);
        else if (state)
            checkoutLayout.setVisibility(View.VISIBLE);
        else
            checkoutLayout.setVisibility(View.GONE);
    }

    public final void setupBundleProductsRecycler() {
        bundleCategoryProductsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        productsAdapter = new ProductsAdapter(products, bundleCategoryProductsRecycler, cartDataSource, StoreSession.getMarket(), "main_cart");
        bundleCategoryProductsRecycler.setAdapter(productsAdapter);
        // Paging from this grid goes through getMoreCategoryProducts, unlike the flat grid below.
        productsAdapter.setLoadMoreListener(this::loadMoreBundleProducts);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the checkout
        // bar does not react to scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bundleCategoryProductsRecycler.setOnScrollChangeListener((view, scrollX, scrollY, scrollX2, scrollY2) -> onBundleProductsScrolled(view, scrollX, scrollY, scrollX2, scrollY2));
        }
    }

    public final void setupCategoriesRecycler() {
        bundleCategoryRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        categoryBundleAdapter = new CategoryBundleAdapter(categories, this);
        bundleCategoryRecycler.setAdapter(categoryBundleAdapter);
    }

    public final void setupProductsRecycler() {
        mProductsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        productsAdapter = new ProductsAdapter(products, mProductsRecycler, cartDataSource, StoreSession.getMarket(), "main_cart");
        mProductsRecycler.setAdapter(productsAdapter);
        // Dropping the item animator avoids change animations when cart updates rebind every cell.
        mProductsRecycler.setItemAnimator(null);
        productsAdapter.setLoadMoreListener(this::loadMoreProducts);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mProductsRecycler.setOnScrollChangeListener((view, scrollX, scrollY, scrollX2, scrollY2) -> onProductsScrolled(view, scrollX, scrollY, scrollX2, scrollY2));
        }
    }

    /**
     * Callback from cart broadcast
     * Update recycler data
     */
    @Override
    public void onCartUpdated() {
        // Only the flat grid is refreshed here, so quantities shown in the category-products grid
        // are not rebound on a cart update.
        ProductsAdapter adapter = (ProductsAdapter) mProductsRecycler.getAdapter();
        if (adapter == null)
            return;

        adapter.notifyDataSetChanged();
    }

    /**
     * Get data from intent
     * Load bundle detail
     */
    public final void requestBundleData(Intent intent) {
        // Without the extra the screen stays blank with no loader and no message.
        if (intent == null || !intent.hasExtra("bundle_product")) {
            return;
        }

        loadBundleProductFromIntent(intent);

        if (bundleProduct != null) {
            //load bundle products
             showLoading(true, this);
             // Categorized bundles first load their category list; the others load their products
             // directly.
             if (bundleProduct.isCategorized()){
                 presenter.getBundleCategories(bundleProduct.getId());
             }else {
                 presenter.getBundleProducts(bundleProduct.getId());
             }

        } else {
            // The extra was present but did not yield a bundle, so the screen cannot show anything
            // and closes.
            showToastResource(R.string.something_went_wrong_title);
            finish();
        }
    }

    public final void loadBundleProductFromIntent(Intent intent) {
        if (intent.hasExtra("bundle_product")) {
            bundleProduct = (BundleProducts) intent.getParcelableExtra("bundle_product");
            if (bundleProduct != null) {
                if (bundleProduct.getImage() != null) {
                    Glide.with(this)
                            .load(bundleProduct.getImage())
                            .apply(new RequestOptions().override(200, 200)
                                    .placeholder(R.drawable.ic_img_placeholder)
                                    .error(R.drawable.ic_img_placeholder))
                            .into(bundleImageView);
                }

                if (!TextUtils.isEmpty(bundleProduct.getName())) {
                    toolbarTitleTxtView.setText(bundleProduct.getName());
                }

            }
        }
    }

    /**
     * Callback from presenter
     * Load products data
     */
    @Override
    public void onProductsLoaded(ProductsResponseData productsResponseData) {
        showLoading(false, this);

        List<Product> productsList = new ArrayList<>();

        if (bundleProduct != null && !TextUtils.isEmpty(bundleProduct.getName())) {
            toolbarTitleTxtView.setText(bundleProduct.getName());
        }

        // A null product list is treated like an empty page.
        if (productsResponseData.getProductsList() != null)
            productsList = ListMapper.toProducts(productsResponseData.getProductsList());

        if (!productsList.isEmpty()) {
            ProductsAdapter adapter = (ProductsAdapter) mProductsRecycler.getAdapter();

            // Stored for loadMoreProducts; a null or empty value stops further paging.
            nextPageUrl = productsResponseData.getNextPageUrl();
            bundleCategoryRecycler.setVisibility(View.GONE);
            bundleCategoryProductsRecycler.setVisibility(View.GONE);
            mProductsRecycler.setVisibility(View.VISIBLE);

            if (loadingMore) {
                // Example: with 20 items shown and a 10-item page, items are added at positions 20
                // to 29 and only that range is announced.
                int lastIndex = products.size();
                products.addAll(productsList);
                adapter.notifyItemRangeInserted(lastIndex, productsList.size());
            } else {
                products.clear();
                products.addAll(productsList);
                adapter.notifyDataSetChanged();
            }
            // Lets the adapter trigger its load-more listener again.
            adapter.resetLoading();

            emptyView.setVisibility(View.GONE);

        } else if (products.isEmpty()) {
            mProductsRecycler.setVisibility(View.GONE);
            bundleCategoryRecycler.setVisibility(View.GONE);
            bundleCategoryProductsRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onMoreProductsLoaded(ProductsResponseData productsResponseData) {
        if (!TextUtils.isEmpty(bundleProduct.getName())) {
            toolbarTitleTxtView.setText(bundleProduct.getName());
        }

        showLoading(false, this);

        // Unlike onProductsLoaded, the product list is passed to the mapper without a null check.
        List<Product> productsList = ListMapper.toProducts(productsResponseData.getProductsList());
        if (!productsList.isEmpty()) {
            // Targets the category-products grid through the field, not the flat grid's adapter.
            ProductsAdapter adapter = productsAdapter;

            nextPageUrl = productsResponseData.getNextPageUrl();
            bundleCategoryRecycler.setVisibility(View.GONE);
            mProductsRecycler.setVisibility(View.GONE);
            bundleCategoryProductsRecycler.setVisibility(View.VISIBLE);

            if (loadingMore) {
                int lastIndex = products.size();
                products.addAll(productsList);
                adapter.notifyItemRangeInserted(lastIndex, productsList.size());
            } else {
                products.clear();
                products.addAll(productsList);
                adapter.notifyDataSetChanged();
            }
            adapter.resetLoading();

            emptyView.setVisibility(View.GONE);

        } else
            showEmptyState();
    }

    /**
     * Show empty view
     */
    public void showEmptyState() {
        mProductsRecycler.setVisibility(View.GONE);
        bundleCategoryRecycler.setVisibility(View.GONE);
        bundleCategoryProductsRecycler.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String errorMessage) {
        showLoading(false, this);
        showEmptyState();
        // A non-empty server message is shown as is; a null or empty one falls back to the generic
        // failure text.
        if (errorMessage != null)
            if (!TextUtils.isEmpty(errorMessage))
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
            else
                Toast.makeText(this, R.string.produts_fail, Toast.LENGTH_LONG).show();
        else
            Toast.makeText(this, R.string.produts_fail, Toast.LENGTH_LONG).show();
    }

    public void loadMoreProducts() {
        // Paging stops once the last response returned no next-page URL.
        if (nextPageUrl != null && !TextUtils.isEmpty(nextPageUrl)) {
            loadingMore = true;
            presenter.getMoreBundleProducts(nextPageUrl);
        }
    }
    public void loadMoreBundleProducts() {
        if (nextPageUrl != null && !TextUtils.isEmpty(nextPageUrl)) {
            loadingMore = true;
            presenter.getMoreCategoryProducts(nextPageUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // While a category's products are showing, back returns to the category grid instead of
        // closing. The checkout bar is hidden until the next scroll re-evaluates it.
        if (bundleCategoryProductsRecycler.getVisibility() == View.VISIBLE) {
            bundleCategoryProductsRecycler.setVisibility(View.GONE);
            bundleCategoryRecycler.setVisibility(View.VISIBLE);
            setCheckoutVisible(false);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (cartUpdateBroadcast != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(cartUpdateBroadcast);
        super.onDestroy();
    }

    /**
     * Open checkout activity
     */
    @OnClick(R.id.include_checkout_layout)
    public void cartButtonAction() {
        Intent intent = new Intent(this, CheckoutActivity.class);
        // This screen finishes right after starting checkout, so leaving checkout does not return
        // here.
        startActivityForResult(intent, 1111);
        finish();
    }

    @OnClick(R.id.btn_toolbar_back)
    public void backPressed() {
        onBackPressed();
    }

    @Override
    public void onCategoriesLoaded(BundleCategoryResponse bundleCategoryResponse) {
        if (!TextUtils.isEmpty(bundleProduct.getName())) {
            toolbarTitleTxtView.setText(bundleProduct.getName());
        }

        showLoading(false, this);

        List<BundleCategories> bundleCategoriesList = new ArrayList<>();
        if (bundleCategoryResponse.getBundleCategoriesList()!= null)
            bundleCategoriesList = bundleCategoryResponse.getBundleCategoriesList();

        // A null category list falls into the empty state like an empty one.
        if (!bundleCategoriesList.isEmpty()) {

            bundleCategoryRecycler.setVisibility(View.VISIBLE);
            mProductsRecycler.setVisibility(View.GONE);
            bundleCategoryProductsRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);

            categories.clear();
            categories.addAll(bundleCategoriesList);
            categoryBundleAdapter.notifyDataSetChanged();

        } else {
            showEmptyState();
        }
    }

    @Override
    public void onCategorySelected(int categoryId) {
        showLoading(true, this);
        // Resets paging so the first page of the newly chosen category replaces the previous
        // category's products.
        loadingMore = false;

        presenter.getCategoryProducts(bundleProduct.getId(), categoryId);
    }
}
