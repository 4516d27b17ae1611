/*
 * Shows a swipeable pager of products, with rows of related and suggested products under the
 * selected one, and share, cart and favorite actions. The product list and the starting position
 * come from AppPreferences. When that list is empty, one product is fetched by the productId
 * extra, and the pager is built when onProductLoaded returns it. Each page change clears both
 * rows, shows shimmer placeholders and asks ProductsPresenter for related and suggested items
 * tagged with currentPosition. A reply is applied only while its tag still matches
 * currentPosition. Each row loads further pages through its own page token, and a cart-count
 * broadcast keeps the badge current while the activity lives.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ShareCompat;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity;
import com.obvobex.zadfresh.ui.products.commons.ProductsAdapter;

import developer.shivam.crescento.CrescentoImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.ShareSupport;
import unnamed.StoreSession;
import unnamed.ProductDetailsView;
import unnamed.SessionManager;
import unnamed.ProductsPresenter;
import unnamed.MarketingTracker;

/**
 * Serves as the presenter's ProductDetailsView and as the pager adapter's favorite listener, so
 * both kinds of callback act on the same products list and currentPosition.
 */
public class ProductDetailsActivity extends BaseActivity implements
        ProductDetailsView, ProductsViewPagerAdapter.FavoriteChangeListener {

    @BindView(R.id.iv_share)
    public AppCompatImageView ivShare;
    @BindView(R.id.btn_cart)
    public AppCompatImageView btnCart;
    @BindView(R.id.related_items_container)
    public LinearLayout relatedItemsContainer;
    @BindView(R.id.suggested_items_container)
    public LinearLayout suggestedItemsContainer;
    @BindView(R.id.relatedProductRecyclerView)
    public RecyclerView relatedProductRecyclerView;

    @BindView(R.id.cart_count)
    public AppCompatTextView cartCount;
    /**
     * Set when a further page is requested for either row. While it is true, replies in
     * onRelatedLoaded and onSuggestedLoaded append instead of replacing, and only clearLists sets
     * it back to false.
     */
    public boolean loadingMore;
    @BindView(R.id.suggestedProductRecyclerView)
    public RecyclerView suggestedProductRecyclerView;
    @BindView(R.id.title_tv)
    public TextView titleTextView;
    @BindView(R.id.background_imageView)
    public CrescentoImageView backgroundImageView;
    /**
     * Updates the cart badge from the count string extra of UPDATE_CART_COUNT broadcasts. A
     * missing extra or the exact text "0" hides the badge, and any other text is shown as the
     * count.
     */
    public BroadcastReceiver cartCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String count = intent.getStringExtra("count");
            if (count != null && !"0".equals(count)) {
                cartCount.setVisibility(View.VISIBLE);
                cartCount.setText(count);
            } else {
                cartCount.setVisibility(View.GONE);
            }
        }
    };
    @BindView(R.id.recyclerViewContainer)
    public LinearLayout recyclerViewContainer;
    /**
     * Index in products of the page on screen. It also tags every presenter request, so a late
     * reply for a page the user has left can be recognised and dropped.
     */
    public int currentPosition = 0;
    /**
     * Each flag becomes true on the first reply for its row and is never reset here. A reply
     * handler makes recyclerViewContainer visible only when the other row's flag is already set.
     */
    public boolean relatedLoaded;
    public boolean suggestedLoaded;
    public ArrayList<Product> relatedProducts = new ArrayList<>();
    public ArrayList<Product> suggestedProducts = new ArrayList<>();
    public ProductsAdapter relatedAdapter;
    public ProductsAdapter suggestedAdapter;
    @BindView(R.id.shimmer_related_layout)
    public ShimmerFrameLayout relatedShimmerLayout;
    @BindView(R.id.shimmer_suggested_layout)
    public ShimmerFrameLayout suggestedShimmerLayout;
    /**
     * While true, onDestroy writes cartSessionId back to AppPreferences.
     */
    public boolean saveOnDestroy = true;
    public ProductsViewPagerAdapter viewPagerAdapter;
    public List<Product> products = new ArrayList<>();
    /**
     * Tokens for the next page of each row, replaced by every reply for that row. A null or empty
     * token means there is no further page, and the matching load-more method then returns without
     * a request.
     */
    public String relatedPageToken;
    public String suggestedPageToken;
    public String cartType;
    public ProductsPresenter productsPresenter;
    public boolean openedFromSearch;
    public CartDataSource localCartDataSource;

    @BindView(R.id.viewPager2)
    public ViewPager2 productViewPager2;
    public CartDataSource mainCartDataSource;
    /**
     * Chosen in onIntentReceived: the main cart source when cart_type is main_cart, otherwise the
     * temporary one. Both row adapters use it, while the pager adapter gets both sources together
     * with cartType.
     */
    public CartDataSource activeCartDataSource;

    public int cartSessionId;


    /**
     * Called by the pager adapter when a product's favorite state is toggled. It shows the
     * blocking loader and sends the add or remove request with the page position, so the reply can
     * update that entry in products.
     */
    @Override
    public void onFavoriteChanged(boolean isFav, int position) {
        showLoading(true, this);
        String token = SessionManager.getToken(this);
        if (isFav) {
            productsPresenter.fetchAddFavorite(products.get(position).getId(),
                    token, position);
        } else {
            productsPresenter.fetchRemoveFavorite(products.get(position).getId(),
                    token, position);

        }
    }

    @Override
    public void hideRelatedItems() {
        relatedItemsContainer.setVisibility(View.GONE);
    }


    /**
     * Set as the cart button's click listener through a method reference; the View parameter is
     * there only to match the listener signature.
     */
    private void openCheckout(View view) {
        Intent intent = new Intent(this, CheckoutActivity.class);
        startActivity(intent);

    }


    /**
     * Load-more hook of the related adapter. Passing currentPosition lets onRelatedLoaded drop the
     * page if the user swipes away before it arrives.
     */
    public final void loadMoreRelated() {
        if (relatedPageToken == null || relatedPageToken.isEmpty()) return;
        loadingMore = true;
        productsPresenter.fetchMoreRelatedProducts(relatedPageToken, currentPosition);
    }

    /**
     * Same as loadMoreRelated, for the suggested row and its own token.
     */
    public final void loadMoreSuggested() {
        if (suggestedPageToken == null || suggestedPageToken.isEmpty()) return;
        loadingMore = true;
        productsPresenter.fetchMoreSuggestedProducts(suggestedPageToken, currentPosition);
    }

    /**
     * Empties both rows before a new page's items are requested and resets loadingMore, so the
     * next replies replace rather than append. Both adapters must already exist, which
     * setupRecyclerViews ensures.
     */
    public void clearLists() {
        loadingMore = false;
        relatedProducts.clear();
        suggestedProducts.clear();
        relatedAdapter.notifyDataSetChanged();
        suggestedAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_product_details;
    }


    /**
     * The cart sources and cartType must be set before setupViewPager and setupRecyclerViews,
     * which hand them to the adapters. Example: with two stored products and position 1, the pager
     * opens on the second product and its rows are fetched at once. With none stored, only the
     * single-product fetch starts, and the views are built later in onProductLoaded.
     */
    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        localCartDataSource = ZadApplication.getInstance().tempCartSource;
        mainCartDataSource = ZadApplication.getInstance().mainCartSource;
        hideShareIfNotAllowed();

        titleTextView.setText(getString(R.string.details));
        products = AppPreferences.getProducts(this);
        currentPosition = AppPreferences.getProductPosition(this);
        cartType = getIntent().getStringExtra("cart_type");
        if ("main_cart".equals(cartType)) {
            activeCartDataSource = mainCartDataSource;
        } else {
            activeCartDataSource = localCartDataSource;

        }

        openedFromSearch = getIntent().getBooleanExtra("is_searched", false);
        cartSessionId = AppPreferences.getCartSessionId(this);
        productsPresenter = new ProductsPresenter(this);
        if (products != null && !products.isEmpty()) {
            setupViewPager();
            setupRecyclerViews();
        } else {
            //load single product
            showLoading(true, this);
            Product p = new Product();
            // A missing productId extra becomes 0, and that id is still requested.
            p.setId(getIntent().getIntExtra("productId", 0));
            productsPresenter.fetchProduct(p.getId());
        }

        loadBackground();

        //cart stuff
        btnCart.setOnClickListener(this::openCheckout);
        // Sends the current count so that the receiver registered in onCreate fills the badge as
        // soon as the screen opens.
        sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count",
                String.valueOf(AppPreferences.getCartItemCount())));

        // The flag is used inverted: a false result from isNewUser starts the swipe tutorial on
        // top of this screen.
        boolean showntutorial = AppPreferences.isNewUser(this);
        if (!showntutorial) {
            Intent tutorial = new Intent(this, TutorialActivity.class);
            tutorial.putExtra("layout_id", R.layout.activity_tutorial_swipe);
            startActivity(tutorial);
        }
    }

    /**
     * Loads the market's background image into the curved header view. With no market, or an empty
     * background URL, nothing is loaded.
     */
    public final void loadBackground() {
        Market m = StoreSession.getMarket();
        if (m != null && !TextUtils.isEmpty(m.getBackground())) {
            Glide.with(this)
                    .load(m.getBackground())
                    .into(backgroundImageView);
        }
    }


    /**
     * Builds the pager on the products list itself and jumps to currentPosition without animation.
     * The page callback is registered after that jump and compares against currentPosition, so
     * selecting the page already shown does not reload the rows.
     */
    public final void setupViewPager() {
        viewPagerAdapter =
                new ProductsViewPagerAdapter(this, products,
                        cartType, openedFromSearch, this,
                        localCartDataSource, mainCartDataSource, StoreSession.getMarket());
        productViewPager2.setAdapter(viewPagerAdapter);
        productViewPager2.setCurrentItem(currentPosition, false);
        productViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // Example: a swipe from page 2 to page 3 sets currentPosition to 3 before
                // loadForPosition runs, so replies still tagged 2 are discarded.
                if (currentPosition != position) {
                    currentPosition = position;
                    //reset items
                    clearLists();
                    showLoading();
                    loadForPosition(position);

                }
            }
        });
    }

    /**
     * Creates both horizontal rows over relatedProducts and suggestedProducts, which the reply
     * handlers change in place, then starts the first fetch for currentPosition. The load-more
     * listeners are attached last.
     */
    public final void setupRecyclerViews() {
        relatedProductRecyclerView
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        relatedAdapter = new ProductsAdapter(relatedProducts,
                relatedProductRecyclerView,
                activeCartDataSource,
                false,
                true,
                StoreSession.getMarket(),
                cartType);


        relatedProductRecyclerView.setAdapter(relatedAdapter);

        suggestedProductRecyclerView
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        suggestedAdapter = new ProductsAdapter(suggestedProducts,
                suggestedProductRecyclerView,
                activeCartDataSource,
                false,
                true,
                StoreSession.getMarket(),
                cartType);

        suggestedProductRecyclerView.setAdapter(suggestedAdapter);


        showLoading();
        loadForPosition(currentPosition);

        //setup load more
        relatedAdapter.setLoadMoreListener(this::loadMoreRelated);
        suggestedAdapter.setLoadMoreListener(this::loadMoreSuggested);

    }

    /**
     * Hides the share button when ShareSupport reports sharing as unavailable; onClickShare does
     * not check this itself.
     */
    public final void hideShareIfNotAllowed() {
        if (!ShareSupport.isAvailable(this))
            ivShare.setVisibility(View.GONE);
    }

    /**
     * Opens the system share chooser with the product's name and the short link on separate lines.
     * The product is read at currentPosition when the link arrives, not when the button was
     * clicked.
     */
    public final void shareProduct(Uri uri) {

        ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(this);
        shareBuilder.setType("text/plain");
        shareBuilder.setChooserTitle(R.string.products);
        shareBuilder.setText(products.get(currentPosition).getName() + "\n" + uri.toString());
        shareBuilder.startChooser();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.backImageView)
    public void onClickBackImageView() {
        onBackPressed();
    }

    @OnClick(R.id.iv_share)
    public void onClickShare() {
        // With a null or empty list the button does nothing and no loader is shown.
        if (products == null || products.isEmpty()) return;
        showLoading(true, this);
        // The long link carries the product id twice, in the path and as content_id, plus the
        // selected market's id. StoreSession.getMarket() must return a market here.
        String link = "https://store.example/store/products/" + products.get(currentPosition).getId() + "?" + "content_type=product&content_id=" +
                products.get(currentPosition).getId() + "&market_id=" + StoreSession.getMarket().getId();

        // Firebase Dynamic Links shortens the long link asynchronously. The completion listener is
        // tied to this activity, so it is removed when the activity stops.
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        builder.setLink(Uri.parse(link));
        builder.setDomainUriPrefix("https://links.example");
        builder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build());
        builder.buildShortDynamicLink()
                .addOnCompleteListener(this, this::handleShareLink)
                .addOnFailureListener(e -> {
                });
    }

    /**
     * Closes the loader opened by onClickShare whether or not shortening worked, then shares the
     * short link or shows an error toast.
     */
    private void handleShareLink(Task<ShortDynamicLink> task) {
        showLoading(false, this);
        if (task.isSuccessful()) {
            ShortDynamicLink shortDynamicLink = task.getResult();
            Uri shortLink = shortDynamicLink.getShortLink();
            shareProduct(shortLink);
        } else {
            Toast.makeText(this, R.string.product_share_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The no-title request comes before super.onCreate because Android accepts window features
     * only before content is set. The cart receiver registered here is unregistered in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
        registerReceiver(cartCountReceiver, new IntentFilter("UPDATE_CART_COUNT"));
        super.onCreate(savedInstanceState);
    }

    /**
     * Saves the cart session id when saveOnDestroy is set, and clears the stored product list
     * unconditionally. A later opening with no stored products therefore fetches by productId.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (saveOnDestroy) {
            AppPreferences.setCartSessionId(cartSessionId, this);
        }
        AppPreferences.clearProducts(this);
        unregisterReceiver(cartCountReceiver);
    }

    /**
     * Applies a related-products reply: it stores the next token, appends when a load-more is
     * pending and replaces otherwise, then swaps the shimmer for the list, or hides the section
     * when the list is empty.
     */
    @Override
    public void onRelatedLoaded(List<Product> products, String pageToken, int requestedPosition) {
        // A reply for another page is ignored instead of being applied.
        if (requestedPosition == currentPosition) {

            this.relatedPageToken = pageToken;
            this.relatedLoaded = true;
            if (suggestedLoaded) {
                recyclerViewContainer.setVisibility(View.VISIBLE);
            }

            if (loadingMore) {
                // With 3 items held and 3 arriving, the inserted range reported starts at position 3
                // with length 3.
                int oldPosition = relatedProducts.size();
                relatedProducts.addAll(products);
                relatedAdapter.notifyItemRangeInserted(oldPosition, products.size());
            } else {
                relatedProducts.clear();
                relatedProducts.addAll(products);
                relatedAdapter.notifyDataSetChanged();
            }
            relatedAdapter.resetLoading();
            relatedProductRecyclerView.setVisibility(View.VISIBLE);
            // Checks the whole list rather than the reply, so an empty further page keeps the
            // items already shown.
            if (relatedProducts.isEmpty()) {
                hideRelatedItems();
            } else {
                relatedItemsContainer.setVisibility(View.VISIBLE);
            }
            relatedShimmerLayout.stopShimmer();
            relatedShimmerLayout.setVisibility(View.GONE);
        } else {
            //not the current position
        }
    }

    /**
     * Mirror of onRelatedLoaded for the suggested row, with its own token and loaded flag.
     */
    @Override
    public void onSuggestedLoaded(List<Product> products, String suggestedPageToken, int requestedPosition) {
        if (requestedPosition == currentPosition) {
            //still the current page, so update the UI
            this.suggestedPageToken = suggestedPageToken;
            this.suggestedLoaded = true;
            if (relatedLoaded) {
                recyclerViewContainer.setVisibility(View.VISIBLE);
            }
            if (loadingMore) {
                // With 3 items held and 3 arriving, the inserted range reported starts at position 3
                // with length 3.
                int oldPosition = suggestedProducts.size();
                suggestedProducts.addAll(products);
                suggestedAdapter.notifyItemRangeInserted(oldPosition, products.size());
            } else {
                suggestedProducts.clear();
                suggestedProducts.addAll(products);
                suggestedAdapter.notifyDataSetChanged();
            }
            suggestedAdapter.resetLoading();
            suggestedProductRecyclerView.setVisibility(View.VISIBLE);
            if (suggestedProducts.isEmpty()) {
                hideSuggestedItems();
            } else {
                suggestedItemsContainer.setVisibility(View.VISIBLE);
            }
            suggestedShimmerLayout.stopShimmer();
            suggestedShimmerLayout.setVisibility(View.GONE);
        } else {
            //not the current position
        }
    }

    @Override
    public void hideSuggestedItems() {
        suggestedItemsContainer.setVisibility(View.GONE);
    }


    /**
     * Rebinding the current page lets its favorite icon be redrawn from the product, whose flag is
     * set only on success.
     */
    @Override
    public void onFavoriteAddFailed() {
        showLoading(false, this);
        viewPagerAdapter.notifyItemChanged(currentPosition);
        Toast.makeText(this, getString(R.string.fav_add_failed)
                , Toast.LENGTH_LONG).show();
    }

    /**
     * Same recovery as onFavoriteAddFailed, for a failed removal.
     */
    @Override
    public void onFavoriteDeleteFailed() {
        showLoading(false, this);
        viewPagerAdapter.notifyItemChanged(currentPosition);
        Toast.makeText(this, getString(R.string.fav_delete_failed)
                , Toast.LENGTH_LONG).show();


    }



    /**
     * A general error closes the screen after reporting it, while onProductError only reports and
     * keeps the screen open.
     */
    @Override
    public void onError(String message) {
        showError(message);
        finish();
    }

    /**
     * Stops the blocking loader and both shimmers before the toast. A null or empty message falls
     * back to the generic error string.
     */
    public final void showError(String message) {
        showLoading(false, this);
        relatedShimmerLayout.stopShimmer();
        relatedShimmerLayout.setVisibility(View.GONE);
        suggestedShimmerLayout.stopShimmer();
        suggestedShimmerLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(message)) {
            showToastResource(R.string.generic_error);
        } else {
            showToastMessage(message);
        }
    }

    /**
     * Reply to the single-product fetch started in onIntentReceived: the one product becomes page
     * 0, and the pager and rows are built around it. A null product leaves the list empty and sets
     * up no views.
     */
    @Override
    public void onProductLoaded(Product product) {
        showLoading(false, this);
        products = new ArrayList<>();
        if (product != null) {
            products.add(product);
            setupViewPager();
            setupRecyclerViews();
            loadForPosition(0);
        }
    }

    /**
     * No-argument overload that affects only the lower rows. Lists stay hidden and shimmers run
     * until each reply handler reverses this for its own row. The blocking loader is the inherited
     * two-argument overload.
     */
    public final void showLoading() {
        recyclerViewContainer.setVisibility(View.VISIBLE);
        relatedProductRecyclerView.setVisibility(View.GONE);
        relatedShimmerLayout.setVisibility(View.VISIBLE);
        relatedShimmerLayout.startShimmer();
        suggestedProductRecyclerView.setVisibility(View.GONE);
        suggestedShimmerLayout.setVisibility(View.VISIBLE);
        suggestedShimmerLayout.startShimmer();
    }

    /**
     * Sets the flag to 0 in the shared list and rebinds that page, passing the product as the
     * payload.
     */
    @Override
    public void onFavoriteRemoved(int position) {
        products.get(position).setFavorite(0);
        showLoading(false, this);
        Toast.makeText(this,
                getString(R.string.fav_delete),
                Toast.LENGTH_LONG).show();
        viewPagerAdapter.notifyItemChanged(position, products.get(position));

    }

    /**
     * Marks the product as favorite with 1 and reports a wishlist event with its name, id,
     * currency label and price. The price string must parse as a double, or Double.parseDouble
     * throws before the page is rebound.
     */
    @Override
    public void onFavoriteAdded(int position) {
        products.get(position).setFavorite(1);
        showLoading(false, this);
        Toast.makeText(this,
                getString(R.string.fav_add),
                Toast.LENGTH_LONG).show();
        //marketing event
        MarketingTracker.trackAddToWishlist(products.get(position).getName(),
                String.valueOf(products.get(position).getId()),
                getString(R.string.currency_marketing),
                Double.parseDouble(products.get(position).getPrice()));
        viewPagerAdapter.notifyItemChanged(position, products.get(position));
    }

    /**
     * Requests related and suggested items for the product at currentPosition, passing the same
     * argument 3 to both and tagging them with that position. A call for any other position does
     * nothing.
     */
    public final void loadForPosition(int position) {
        if (position == currentPosition) {
            productsPresenter.fetchRelatedProducts(products.get(currentPosition).getId(),
                    SessionManager.getToken(this),
                    3,
                    currentPosition);
            productsPresenter.fetchSuggestedProducts(products.get(currentPosition).getId(),
                    SessionManager.getToken(this),
                    3,
                    currentPosition);

        }

    }

    /**
     * Reports a product error without finishing the activity.
     */
    @Override
    public void onProductError(String message) {
        showError(message);
    }
}
