/*
 * Shows one restaurant product's details so the user can pick custom options, set a quantity and
 * add the product to the stored cart. The product either arrives as a parcelable extra and is
 * drawn at once through refreshProductData, or only its id arrives, the presenter loads it, and
 * onProductLoaded draws it. The shared state is product, productCount, cart and
 * customOptionBodies. Option callbacks add to or remove from customOptionBodies, the count buttons
 * change productCount, and updateTotalPrice reprices after each change. Favorite clicks flip the
 * icon before the request is sent, and the icon is restored from product.getFavorite() if the
 * request fails.
 */
package com.obvobex.zadfresh.ui.restaurents.restaurantsproducts;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.cart.Cart;
import com.obvobex.zadfresh.model.cart.CartItem;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.product.CustomOptions;
import com.obvobex.zadfresh.model.product.Product;
import com.obvobex.zadfresh.model.product.ProductCustomOptionBody;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.ListMapper;
import unnamed.StoreSession;
import unnamed.LocaleHelper;
import unnamed.StringArrayJoiner;
import unnamed.SessionManager;
import unnamed.FacebookEventLogger;
import unnamed.MarketingTracker;
import unnamed.ProductDetailsPresenter;
import unnamed.ProductsView;
import unnamed.FavoriteView;

/**
 * The activity is the presenter's ProductsView and FavoriteView. It is also the option-selection
 * listener that setupCustomizationList hands to CustomOptionsAdapter.
 */
public class RestaurantsProductDetailsActivity extends BaseActivity implements ProductsView, FavoriteView, CustomOptionItemsAdapter.OptionSelectionListener {

    @BindView(R.id.product_image_iv)
    public ImageView productImage;
    @BindView(R.id.product_name_tv)
    public TextView productNameTxtView;
    @BindView(R.id.fav_checkbox)
    public AppCompatImageView favCheckBox;
    @BindView(R.id.product_price_tv)
    public TextView productPriceTxtView;
    @BindView(R.id.product_desc)
    public TextView productDescriptionTxtView;
    @BindView(R.id.decreaseImgButton)
    public ImageButton decreaseProductCount;
    @BindView(R.id.increaseImgButton)
    public ImageButton increaseProductCount;
    @BindView(R.id.normal_price_layout)
    public RelativeLayout normalPriceLayout;
    @BindView(R.id.promo_txt_view)
    public TextView promotedTxtView;
    @BindView(R.id.offerPriceTxtView)
    public TextView offerPriceTxtView;
    @BindView(R.id.oldPriceTxtView)
    public TextView oldPriceTxtView;
    @BindView(R.id.offerPercentTxtView)
    public TextView offerPercentTxtView;
    @BindView(R.id.offerLayout)
    public LinearLayout offerLayout;
    @BindView(R.id.offer_expiration_date_txt)
    public TextView offerExpirationDateTxtView;
    @BindView(R.id.offer_expiration_text_txt)
    public TextView offerExpirationText;
    @BindView(R.id.background_imageView)
    public ImageView backgroundImageView;
    @BindView(R.id.productCustomizationRecyclerView)
    public RecyclerView productCustomizationRecyclerView;
    @BindView(R.id.recyclerViewContainer)
    public LinearLayout recyclerViewContainer;
    @BindView(R.id.product_customization_container)
    public LinearLayout productCustomizationContainer;
    @BindView(R.id.title_tv)
    public TextView titleTextView;
    @BindView(R.id.product_counter)
    public TextView productCounterTextView;
    @BindView(R.id.decrease_product_count)
    public ImageView decreaseProductButton;
    @BindView(R.id.remove_product_button)
    public ImageView removeProductButton;
    @BindView(R.id.total_price_tv)
    public TextView totalPriceTxtView;
    @BindView(R.id.text_view_product_count)
    public TextView productCountTxtView;
    @BindView(R.id.edit_count_layout)
    public LinearLayout editCountLayout;
    @BindView(R.id.addFirstProductButton)
    public View addFirstProductButton;
    @BindView(R.id.cal_tv)
    public TextView calTextView;

    /**
     * Flipped before the favorite request is sent; set again from product.getFavorite() when a
     * request fails.
     */
    public boolean isFavorite;
    public ProductDetailsPresenter presenter;
    /**
     * Read from the "is_searched" extra; chooses which MarketingTracker call trackProductView
     * makes.
     */
    public boolean isSearched;
    /**
     * Null when no "product" extra is sent; onIntentReceived then sets it to a Product that holds
     * only the id, and onProductLoaded later replaces it with the mapped result.
     */
    public Product product;
    /**
     * Quantity chosen on this screen; 0 means nothing is chosen, and the add-to-cart click ignores
     * it. updateTotalPrice multiplies the unit price by this value.
     */
    public int productCount = 0;
    public Cart cart;
    /**
     * Selected option entries whose prices are added to the base price. Null until the first
     * selection or an edit-mode restore, and set back to null when the product is removed.
     */
    public List<ProductCustomOptionBody> customOptionBodies;
    /**
     * Maps an option group id to the number of items selected in it. SparseIntArray.get returns 0
     * for a missing key, so a group nobody touched counts as 0.
     */
    public SparseIntArray selectedOptionCounts = new SparseIntArray();
    public CustomOptionsAdapter customOptionsAdapter;
    /**
     * The value "launchModeEdit" makes loadCartOptions restore the count and options from the
     * cart; any other value keeps the current count.
     */
    public String launchMode;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_restaurant_product_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before content is added, so this call stays ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        loadBackground();
        readIntentExtras(intent);
        presenter = new ProductDetailsPresenter((ProductsView) this);

        if (product != null) {
            refreshProductData();
        } else {
            showLoading(true, this);
            // get the product from product API
            product = new Product();
            product.setId(getIntent().getIntExtra("productId", 0));
            presenter.loadProduct(product.getId());
        }

        // Runs on both paths. If the product has no options list yet, no adapter is attached, and
        // onProductLoaded calls this again after mapping.
        setupCustomizationList();
    }

    /**
     * Flips the icon at once, shows the loader, then sends an add or delete request with the
     * session token. The presenter callbacks hide the loader and, on failure, restore the icon.
     */
    private void onFavoriteClicked(View view) {
        isFavorite = !isFavorite;
        if (isFavorite) {
            favCheckBox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_36dp));
        } else {
            favCheckBox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_border_light_grey_36dp));
        }
        showLoading(true, this);
        String token = SessionManager.getToken(this);
        if (isFavorite) {
            presenter.addFavorite(product.getId(), token, 0);
        } else {
            presenter.deleteFavorite(product.getId(), token, 0);
        }
    }

    /**
     * The current count comes in as the argument rather than from the field. The new value goes to
     * setProductCount (field and buttons) and to updateCountViews (label and calories). The total
     * price is not refreshed here, so callers call updateTotalPrice afterwards.
     */
    public final void incrementProductCount(int productCount) {
        productCount += 1;
        setProductCount(productCount);
        updateCountViews(productCount);
    }

    /**
     * True only when each option group has at least its minimum selected, and the loop stops at
     * the first group that falls short. For example, a group with minimum 1 and no entry reads 0
     * and fails. An empty group list returns true.
     */
    public final boolean areRequiredOptionsSelected() {
        boolean allOptionsSelected = true;
        List<CustomOptions> customOptionsList = product.getCustomOptionsList();

        for (CustomOptions customOption : customOptionsList) {
            allOptionsSelected = selectedOptionCounts.get(customOption.getId()) >= customOption.getMinSelection();

            if (!allOptionsSelected) {
                break;
            }
        }

        return allOptionsSelected;
    }

    /**
     * Sends "cart_updated_action" to any receiver registered with the local broadcast manager. It
     * is sent after both the add and the remove paths change the stored cart.
     */
    public final void sendCartUpdatedBroadcast() {
        Intent intent = new Intent();
        intent.setAction("cart_updated_action");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * These list callbacks from ProductsView have no use on a single-product screen and are left
     * empty.
     */
    @Override
    public void onProductsLoaded(List<com.obvobex.zadfresh.data.model.market.products.Product> products,
            String marketCurrency) {
        // empty
    }

    @Override
    public void onProductsError(String message) {

    }

    @Override
    public void onMoreProductsLoaded(List<com.obvobex.zadfresh.data.model.market.products.Product> products,
            String nextPage, int pageNumber) {
        // empty
    }

    @Override
    public void onProductsRefreshed(List<com.obvobex.zadfresh.data.model.market.products.Product> products,
            String marketCurrency, int totalProducts) {
        // empty
    }

    @Override
    public void onProductsEmpty() {
        // empty
    }

    @Override
    public void onProductLoaded(com.obvobex.zadfresh.data.model.market.products.Product marketProduct) {
        showLoading(false, this);
        // convert to app product model
        if (marketProduct != null) {
            product = ListMapper.toModel(marketProduct);
            refreshProductData();
            setupCustomizationList();
        }

    }

    @Override
    public void onOptionDeselected(int productCustomOptionId, int optionSelectionMin,
            int optionSelectionLimit) {
        // remove from product list
        Integer index = findCustomOptionIndex(productCustomOptionId);
        // If no entry matches the id, nothing changes: not the list, not the total and not the
        // counts.
        if (index != null) {
            product.setProductCustomOptionBodyList(customOptionBodies);
            // intValue() selects the remove-by-position overload; passing the Integer itself would
            // call remove(Object) and search for an equal element instead.
            customOptionBodies.remove(index.intValue());
            updateTotalPrice();
            selectedOptionCounts.put(optionSelectionMin, optionSelectionLimit);
        }
    }

    /**
     * Appends an entry that holds the option's id and its price text; updateTotalPrice later
     * parses that text as a double.
     */
    @Override
    public void onOptionSelected(int productCustomOptionId, String price, int optionPosition,
            boolean isChecked, int customOptionId, int selectedCount) {
        if (customOptionBodies == null) {
            // Starts from the product's own list, so options already attached to the product are
            // kept.
            customOptionBodies = product.getProductCustomOptionBodyList();
        }
        ProductCustomOptionBody body = new ProductCustomOptionBody(productCustomOptionId, price);
        customOptionBodies.add(body);
        // selecting an option adds the first item when nothing was counted yet
        int currentProductCount = productCount;
        if (currentProductCount == 0) {
            incrementProductCount(currentProductCount);
        }
        // Repriced after the count bump. For example, base price "10" with one option "2.5", and
        // the count raised from 0 to 1, shows 12.5.
        updateTotalPrice();
        // Stores the adapter's running count for this group so areRequiredOptionsSelected can
        // compare it with the group's minimum.
        selectedOptionCounts.put(customOptionId, selectedCount);
    }

    /**
     * A searched product logs a view event. Any other product logs a content view with the current
     * user id and the parsed price, so the price string must parse as a number.
     */
    public final void trackProductView() {
        if (isSearched) {
            MarketingTracker.trackView(FacebookEventLogger.productToJson(ListMapper.toData(product)),
                    product.getName(), String.valueOf(product.getId()));
        } else {
            MarketingTracker.trackContentView(FacebookEventLogger.productToJson(ListMapper.toData(product)),
                    product.getName(), String.valueOf(product.getId()), "product",
                    getString(R.string.currency_marketing), Double.parseDouble(product.getPrice()),
                    StoreSession.getUserId());
        }
    }

    /**
     * Sets isFavorite and the icon from the product's stored flag, where any nonzero value counts
     * as favorite, and attaches the click handler again. It runs when the product is drawn and
     * after a failed favorite request.
     */
    public void setupFavoriteState() {
        if (product.getFavorite() != 0) {
            isFavorite = true;
            favCheckBox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_36dp));
        } else {
            isFavorite = false;
            favCheckBox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_favorite_border_light_grey_36dp));
        }

        this.favCheckBox.setOnClickListener(this::onFavoriteClicked);
    }

    /**
     * Looks up the cart entry by the product's generated id. If an entry exists, its product gets
     * the current option list; otherwise the list goes on this product, which addProductToCart
     * receives next.
     */
    public final void saveCustomOptionsToCart() {
        CartItem cartItem = cart.getItemsHashMap().get(product.getGeneratedId());

        if (cartItem != null) {
            cartItem.getProduct().setProductCustomOptionBodyList(customOptionBodies);
        } else {
            product.setProductCustomOptionBodyList(customOptionBodies);
        }
    }

    /**
     * At exactly one item, the minus button is replaced by a remove button, so decrementing cannot
     * take the count to 0. At 0 the minus button shows, but decreaseProductCountInCart ignores
     * clicks at 0.
     */
    public final void updateActionButtons(int productCount) {
        if (productCount == 1) {
            removeProductButton.setVisibility(View.VISIBLE);
            decreaseProductButton.setVisibility(View.GONE);
        } else {
            decreaseProductButton.setVisibility(View.VISIBLE);
            removeProductButton.setVisibility(View.GONE);
        }
    }

    public final void updateCountViews(int givenProductCount) {
        productCountTxtView.setText(String.valueOf(givenProductCount));
        updateCalories(givenProductCount, product.getCalories());
    }

    /**
     * Loads the current market's background only if the market and its background URL are present.
     */
    public final void loadBackground() {
        Market market = StoreSession.getMarket();
        if (market != null && !TextUtils.isEmpty(market.getBackground())) {
            Glide.with(this)
                    .load(market.getBackground())
                    .into(backgroundImageView);
        }
    }

    /**
     * The only place, besides the initializer, that writes productCount; it keeps the minus and
     * remove buttons matched to the count.
     */
    public void setProductCount(int productCount) {
        this.productCount = productCount;
        updateActionButtons(productCount);
    }

    /**
     * In edit mode, options are restored only while customOptionBodies is still null: they are
     * taken from the matching cart item and each is copied into the product. The stored quantity
     * then comes from AppPreferences. In any other mode the views are just refreshed for the
     * current count.
     */
    public final void loadCartOptions() {
        if ("launchModeEdit".equals(launchMode)) {
            // if launch mode is edit for this product set count and its custom option if exists
            if (customOptionBodies == null && cart.getItemsHashMap().containsKey(String.valueOf(
                    product.getGeneratedId()))) {
                List<ProductCustomOptionBody> bodyList = cart.getItemsHashMap().get(
                        product.getGeneratedId()).getProduct().getProductCustomOptionBodyList();
                customOptionBodies = bodyList;
                if (bodyList != null && !bodyList.isEmpty()) {
                    for (ProductCustomOptionBody body : bodyList) {
                        product.addProductCustomOption(body);
                    }
                }
            }

            setCountAndUpdate(AppPreferences.getProductCount(product.getGeneratedId(), cart));
        } else {
            setCountAndUpdate(productCount);
        }
    }

    /**
     * Chooses the Arabic text when the app language is "ar"; every other language uses the English
     * description.
     */
    public final void fillDescription() {
        // hide description if empty
        if (LocaleHelper.getLanguage(this).equals("ar")) {
            if (TextUtils.isEmpty(product.getDescriptionAr())) {
                productDescriptionTxtView.setVisibility(View.GONE);
            } else {
                productDescriptionTxtView.setVisibility(View.VISIBLE);
                productDescriptionTxtView.setText(product.getDescriptionAr());
            }
        } else {
            if (TextUtils.isEmpty(product.getDescriptionEn())) {
                productDescriptionTxtView.setVisibility(View.GONE);
            } else {
                productDescriptionTxtView.setVisibility(View.VISIBLE);
                productDescriptionTxtView.setText(product.getDescriptionEn());
            }
        }
    }

    @Override
    public void onMaxSelectionReached() {
        showToastMessage(getString(R.string.msg_max_selection_limit));
    }

    /**
     * Falls back to the market's icon when the product has no image URL. Both branches use the
     * same placeholder and error drawable.
     */
    public final void loadProductImage() {
        if (product.getImage() != null && !product.getImage().isEmpty()) {
            Glide.with(this)
                    .load(product.getImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_rect_place_holder)
                            .error(R.drawable.ic_rect_place_holder))
                    .into(productImage);
        } else {
            Glide.with(this)
                    .load(StoreSession.getMarket().getIcon())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_rect_place_holder)
                            .error(R.drawable.ic_rect_place_holder))
                    .into(productImage);
        }
    }

    /**
     * Total = (base price + sum of option prices) × productCount. For example, "20" with options
     * "3" and "2" at count 2 gives 50, which is then formatted and given the currency suffix. With
     * an empty or null base price the label is left unchanged.
     */
    public final void updateTotalPrice() {
        if (product.getPrice() != null && !product.getPrice().isEmpty()) {
            double productPriceWithCount = Double.parseDouble(product.getPrice());
            if (customOptionBodies != null && !customOptionBodies.isEmpty()) {
                for (ProductCustomOptionBody body : customOptionBodies) {
                    double price = Double.parseDouble(body.getPrice());
                    productPriceWithCount += price;
                }
            }
            totalPriceTxtView.setText(formatPrice(StringArrayJoiner.formatAmount(productPriceWithCount * productCount)));
        }
    }

    /**
     * Same view updates as increment and decrement, but with an absolute count.
     */
    public final void setCountAndUpdate(int count) {
        setProductCount(count);
        updateCountViews(count);
    }

    /**
     * Blocks the step when a per-product cap exists and the count has already reached it. For
     * example, with cap 3 at count 3 the message shows and the count stays 3. A null cap means no
     * limit. The total is repriced in both cases.
     */
    @SuppressLint("DefaultLocale")
    @OnClick(R.id.increaseCountImgButton)
    public void increaseProductCountInCart() {
        int nextProductCount = productCount;
        Integer maxProductCount = product.getProductCountRestriction();
        if (maxProductCount != null && nextProductCount >= maxProductCount) {
            showToastMessage(String.format("%s %d %s", getString(R.string.can_not_order_more),
                    maxProductCount, getString(R.string.from_this_product)));
        } else {
            incrementProductCount(nextProductCount);
        }

        updateTotalPrice();

    }

    /**
     * Ignores clicks at 0, so this path never takes the count below 0. Only the screen's count
     * changes; the stored cart is written only by the add and remove buttons.
     */
    @OnClick(R.id.decrease_product_count)
    public void decreaseProductCountInCart() {
        if (productCount == 0) {
            return;
        }

        int nextProductCount = productCount;
        decrementProductCount(nextProductCount);
        updateTotalPrice();
    }

    /**
     * Builds a new adapter on each call from the product's option groups, passing in this activity
     * as the listener, the generated id and the launch mode.
     */
    public final void setupCustomizationList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        if (product.getCustomOptionsList() != null) {
            productCustomizationRecyclerView.setLayoutManager(manager);
            customOptionsAdapter = new CustomOptionsAdapter(product.getCustomOptionsList(),
                    this, product.getGeneratedId(), launchMode);
            productCustomizationRecyclerView.setAdapter(customOptionsAdapter);
        }

    }

    /**
     * Shows per-item calories and hides the label (INVISIBLE, so it keeps its space) when the
     * value is empty or "0". It ends by pricing the current count.
     */
    public final void fillViews() {
        titleTextView.setText(getString(R.string.details));
        productNameTxtView.setText(product.getName());
        productPriceTxtView.setText(product.getPrice());
        if (!TextUtils.isEmpty(product.getCalories()) && !product.getCalories().equals("0")) {
            calTextView.setVisibility(View.VISIBLE);
            calTextView.setText(String.format("%s %s", product.getCalories(), getString(R.string.calories)));
        } else {
            calTextView.setVisibility(View.INVISIBLE);
        }
        loadProductImage();
        fillDescription();
        // initialize total price
        updateTotalPrice();
    }

    /**
     * Does nothing at count 0. Otherwise it first checks that every option minimum is met. The
     * options are attached before the cart write, so addProductToCart sees them; then listeners
     * are notified and the screen closes.
     */
    @OnClick(R.id.add_to_cart_layout)
    public void onClickAddFirstItemToCart() {
        if (productCount != 0) {
            // check if user select all the required options to add it to the cart
            if (!areRequiredOptionsSelected()) {
                showToastMessage(getString(R.string.select_required_options));
            } else {
                saveCustomOptionsToCart();
                AppPreferences.addProductToCart(cart, product, productCount, this);
                sendCartUpdatedBroadcast();
                finish();
            }
        }
    }

    /**
     * Resets the count to 0 and deletes the product from the stored cart. It then clears the
     * option selections, reprices to 0 and broadcasts the change, while the screen stays open.
     */
    @OnClick(R.id.remove_product_button)
    public void removeProductFromCart() {
        setProductCount(0);
        updateCountViews(0);
        AppPreferences.removeFromCart(cart, product, this);
        clearCustomOptions();
        updateTotalPrice();
        sendCartUpdatedBroadcast();
    }

    /**
     * Clears the checked state in the adapter, if one was built, and drops both the product's and
     * the activity's option lists.
     */
    public void clearCustomOptions() {
        if (customOptionsAdapter != null) customOptionsAdapter.clearSelections(product.getCustomOptionsList());
        product.setProductCustomOptionBodyList(null);
        customOptionBodies = null;
    }

    /**
     * Mirror of incrementProductCount: lowers the passed count by one and pushes it to the field
     * and the views without repricing.
     */
    public final void decrementProductCount(int productCount) {
        productCount -= 1;
        setProductCount(productCount);
        updateCountViews(productCount);
    }

    @OnClick(R.id.backImageView)
    public void onClickBackImageView() {
        finish();
    }

    /**
     * Records the favorite on the product, so a later failure restores the right icon. It then
     * logs the event, which needs a numeric price string.
     */
    @Override
    public void onFavoriteAdded(int favoriteId) {
        product.setFavorite(1);
        showLoading(false, this);
        Toast.makeText(this, getString(R.string.fav_add), Toast.LENGTH_LONG).show();
        MarketingTracker.trackFavoriteAdded(product.getName(), String.valueOf(product.getId()),
                getString(R.string.currency_marketing),
                Double.parseDouble(product.getPrice()));
    }

    /**
     * The product's flag was not changed, so setupFavoriteState undoes the icon toggle made in
     * onFavoriteClicked.
     */
    @Override
    public void onAddFavoriteFailed() {
        showLoading(false, this);
        setupFavoriteState();
        Toast.makeText(this, getString(R.string.fav_add_failed), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFavoriteDeleted(int generatedId) {
        showLoading(false, this);
        product.setFavorite(0);
        Toast.makeText(this, getString(R.string.fav_delete), Toast.LENGTH_LONG).show();
    }

    /**
     * Same rollback as onAddFavoriteFailed, for the delete request.
     */
    @Override
    public void onDeleteFavoriteFailed() {
        showLoading(false, this);
        setupFavoriteState();
        Toast.makeText(this, getString(R.string.fav_delete_failed), Toast.LENGTH_LONG).show();
    }

    /**
     * Order matters: the cart must be loaded before loadCartOptions reads it, and the count must
     * be set before fillViews prices it.
     */
    public final void refreshProductData() {
        loadCart();
        loadCartOptions();
        fillViews();
        setupFavoriteState();
        trackProductView();
    }

    public final void loadCart() {
        this.cart = AppPreferences.loadCart();
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onMessage(String message) {

    }

    /**
     * Leaves product null when no "product" extra was sent, which onIntentReceived treats as the
     * load-by-id case. launchMode is null unless "launchMode" is passed.
     */
    public final void readIntentExtras(Intent intent) {
        product = getIntent().getParcelableExtra("product");
        isSearched = getIntent().getBooleanExtra("is_searched", false);
        launchMode = intent.getStringExtra("launchMode");
    }

    /**
     * Linear search for the first entry with this id. It returns null, not -1, when nothing
     * matches, and customOptionBodies must be non-null when it is called.
     */
    public final Integer findCustomOptionIndex(int selectedCustomOptionId) {
        for (int index = 0; index < customOptionBodies.size(); index++) {
            ProductCustomOptionBody body = customOptionBodies.get(index);
            if (body.getId() == selectedCustomOptionId) {
                return index;
            }
        }

        return null;
    }

    /**
     * Adds the currency label after a space, drawn at an absolute 28 pixels; the amount keeps the
     * text view's own size.
     */
    public final CharSequence formatPrice(String priceStr) {
        SpannableString price = new SpannableString(priceStr);

        String word = getString(R.string.s_r_currency);

        SpannableString wordTwo = new SpannableString(word);
        wordTwo.setSpan(new AbsoluteSizeSpan(28), 0, word.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return TextUtils.concat(price, " ", wordTwo);
    }

    /**
     * With a nonzero count it shows calories × count, e.g. "120" at count 3 shows 360, and a total
     * of 0 hides the label. At count 0 it shows the per-item value. A null or non-integer calorie
     * string makes Integer.valueOf throw, and the catch then shows the raw string unless it is
     * empty or "0".
     */
    public final void updateCalories(int productCount, String productCalories) {
        try {
            if (productCount != 0) {
                int totalCalories = Integer.valueOf(productCalories) * productCount;
                if (totalCalories != 0) {
                    calTextView.setVisibility(View.VISIBLE);
                    calTextView.setText(String.format("%s %s", totalCalories, getString(R.string.calories)));
                } else {
                    calTextView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(productCalories) && !productCalories.equals("0")) {
                    calTextView.setVisibility(View.VISIBLE);
                    calTextView.setText(String.format("%s %s", productCalories, getString(R.string.calories)));
                } else {
                    calTextView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception exception) {
            if (!TextUtils.isEmpty(productCalories) && !productCalories.equals("0")) {
                calTextView.setVisibility(View.VISIBLE);
                calTextView.setText(String.format("%s %s", productCalories, getString(R.string.calories)));
            } else {
                calTextView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
