/*
 * Binds one product per page of a RecyclerView-backed pager and lets the user favorite the product
 * and change its quantity in a cart. Each bind reads the stored count from activeCartDataSource,
 * which updateActiveCartSource picks from cartType, and fills the price, offer, description,
 * calorie and count views. An add runs addToCart, then the offer or restriction checks, then
 * addBoxProduct for box products, then changeQuantity. changeQuantity moves selectedCount one
 * step, and updateCartQuantity writes that step and sends a local broadcast. A decrease runs
 * removeProduct into the same changeQuantity. selectedCount and isFavorite are single adapter
 * fields shared by all pages and rewritten on each bind and tap.
 */
package com.obvobex.zadfresh.ui.products.display.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.market.products.Offer;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.settings.SettingModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.FacebookEventLogger;
import unnamed.LocaleHelper;
import unnamed.MarketingTracker;
import unnamed.SessionManager;
import unnamed.StoreSession;

public class ProductsViewPagerAdapter extends RecyclerView.Adapter<ProductsViewPagerAdapter.ProductsDetailsViewHolder> {
    /**
     * Read by position in onBindViewHolder and by size in getItemCount; the constructor keeps the
     * caller's list reference, and applyOfferPrice changes its Product objects in place.
     */
    public List<Product> products;
    public Context context;
    public LayoutInflater layoutInflater;
    public String cartType;
    public boolean isSimpleTracking;
    public FavoriteChangeListener favoriteListener;
    /**
     * Target count for the page last bound or tapped, shared by all holders. It is reset to 0 on
     * each bind, set from the stored count by bindProduct and bindCount, and moved by
     * changeQuantity; updateCartQuantity compares the stored count against it to choose increment
     * or decrement.
     */
    public int selectedCount = 0;
    public boolean isFavorite;
    /**
     * activeCartDataSource carries every count read and cart write; it only ever points at one of
     * the other two sources.
     */
    public CartDataSource cartDataSource, mainCartDataSource, activeCartDataSource;
    public Market market;

    public ProductsViewPagerAdapter(Context context, List<Product> products,String cartType,boolean trackType,FavoriteChangeListener favoriteListener,CartDataSource cartDataSource,CartDataSource mainCartDataSource,Market market) {
        this.layoutInflater = LayoutInflater.from(context);
        this.products = products;
        this.context = context;
        this.cartType = cartType;
        this.isSimpleTracking = trackType;
        this.favoriteListener = favoriteListener;

        this.cartDataSource =cartDataSource;
        this.mainCartDataSource = mainCartDataSource;
        this.market = market;
        // Chosen here so getCartCount has a source before the first bind; cartType must be
        // non-null because updateActiveCartSource calls equals on it.
        updateActiveCartSource();
    }

    /**
     * Runs when the overlay is tapped. It collapses the controls and shows either the add button
     * (cart count 0) or the weight or count text. With cart count 0 and no weight, the count
     * text keeps its previous visibility.
     */
    private void updateCounterVisibility(ProductsDetailsViewHolder holder, Product product, View view) {
        setItemControlsVisible(false, holder);
        if (getCartCount(product) == 0) {
            holder.addFirstProductButton.setVisibility(View.VISIBLE);
           if(product.getProductWeight() != null) {
                holder.productCounterTextView.setVisibility(View.GONE);
                holder.productWeightTextView.setVisibility(View.GONE);
           }
        } else {
            holder.addFirstProductButton.setVisibility(View.GONE);
            if(product.getProductWeight() != null) {
                holder.productWeightTextView.setVisibility(View.VISIBLE);
                holder.productCounterTextView.setVisibility(View.GONE);
            }else {
                holder.productWeightTextView.setVisibility(View.GONE);
                holder.productCounterTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the plus/minus controls and the overlay only for in-stock products; a tap on the
     * overlay closes them again through updateCounterVisibility.
     */
    private void onCounterClick( Product product, ProductsDetailsViewHolder holder, View view) {
        if (!product.isOutOfStock()) {
            setItemControlsVisible(true, holder);
        }
    }

    /**
     * Flips the shared flag instead of reading the product, swaps the icon, and passes the new
     * state with the bind-time position to the listener. The Product's own favorite field is left
     * untouched, so a later bind shows whatever getFavorite returns then.
     */
    private void onFavoriteClick(ProductsDetailsViewHolder holder, int position, View view) {
        isFavorite = !isFavorite;
        if (isFavorite) {
            holder.favCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_36dp));
        } else {
            holder.favCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_border_light_grey_36dp));
        }
        favoriteListener.onFavoriteChanged(isFavorite, position);
    }

    private void onDecreaseClick(ProductsDetailsViewHolder holder, Product product, View view) {
        removeProduct(holder, product);
    }
    /**
     * Same as onCounterClick, but wired to the weight text that weight products show instead of
     * the count.
     */
    private void onWeightClick( Product product, ProductsDetailsViewHolder holder, View view) {
        if (!product.isOutOfStock()) {
            setItemControlsVisible(true, holder);
        }
    }
    @Override
    public void onBindViewHolder(ProductsDetailsViewHolder holder, final int position) {
        // Order matters here. selectedCount is cleared and the cart source refreshed before any
        // count is read. bindProduct and bindCount then set the texts and selectedCount from the
        // stored count. The stock check runs after them so it can override the add button.
        Product product = products.get(position);
        selectedCount=0;
        updateActiveCartSource();
        bindProduct(holder, product);
        bindClickListeners(holder, product);
        bindCount(holder, product);
        bindFavorite(holder, product, position);
        trackProductView(product);
        if(product.isOutOfStock()){
            holder.outOfStockLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the hidden add button keeps its space in the layout.
            holder.addFirstProductButton.setVisibility(View.INVISIBLE);
        }else {
            // Only the zero case is set here; for a product already in the cart the button stays
            // as updateCountText left it, GONE.
            if (getCartCount(product) == 0) {
                holder.addFirstProductButton.setVisibility(View.VISIBLE);
            }
            holder.outOfStockLayout.setVisibility(View.GONE);
        }
        // bindCount may have opened the controls through showCounterLayout. Closing them last
        // means every freshly bound page starts collapsed, showing only the count or weight text
        // or the add button.
        setItemControlsVisible(false, holder);
    }

    @Override
    public ProductsDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.layout_product_detail, parent, false);
        return new ProductsDetailsViewHolder(view);
    }

    /**
     * Sent within the process through LocalBroadcastManager after each cart write in
     * updateCartQuantity. It is separate from the global UPDATE_CART_COUNT broadcast that
     * addToCart and removeProduct send through the context.
     */
    public final void broadcastCartUpdated() {
        Intent intent = new Intent();
        intent.setAction("cart_updated_action");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
    /**
     * Runs on every bind, so paging back to a product tracks it again. The full path parses
     * getPrice with Double.parseDouble, so a non-numeric price throws out of onBindViewHolder;
     * after applyOfferPrice that price is the offer price.
     */
    public final void trackProductView(Product product) {
        if (isSimpleTracking) {
            MarketingTracker.trackView(FacebookEventLogger.productToJson(product),
                    product.getName(), String.valueOf(product.getId()));
        } else {
            MarketingTracker.trackContentView(FacebookEventLogger.productToJson(product),
                    product.getName(), String.valueOf(product.getId()), "product",
                    context.getString(R.string.currency_marketing),
                    Double.parseDouble(product.getPrice()), StoreSession.getCountryCode());
        }
    }
    public final void bindFavorite(ProductsDetailsViewHolder holder, Product product, final int position) {
        // Any non-zero favorite value counts as favorited. The click lambda keeps this bind's
        // holder and position until the next bind of the holder replaces it.
        if (product.getFavorite() != 0) {
            isFavorite = true;
            holder.favCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_36dp));
        } else {
            isFavorite = false;
            holder.favCheckBox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_favorite_border_light_grey_36dp));
        }
        holder.favCheckBox.setOnClickListener((v) -> onFavoriteClick(holder, position, v));
    }


    public final void updateDecreaseIcon(int count, ProductsDetailsViewHolder holder) {
        // At count 1 the next decrease removes the product, so 2 or more shows the minus icon and
        // 1 or 0 shows the trash icon. showCounterLayout passes selectedCount here.
        if (count > 1) {
            holder.decreaseProductCount.setImageResource(R.drawable.ic_minus);
        } else {
            holder.decreaseProductCount.setImageResource(R.drawable.ic_trash);
        }
    }


    public final void removeProduct(ProductsDetailsViewHolder holder, Product product) {
       int count = getCartCount(product);
       // Nothing to remove at 0, which also stops the box counter being decremented for a product
       // that is not in the cart.
       if (count == 0) return;
       // Box products release one slot of the shared box counter before the write, so the
       // box-limit check in updateCartQuantity sees the lowered count.
       if (product.getBox() == 1) {
           int boxes = AppPreferences.getBoxes(context);
           boxes -= 1;
           AppPreferences.setBoxes(boxes, context);
       }
       changeQuantity(count, false, holder, product);
       // The count extra is a String, read from AppPreferences after the write.
       context.sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));
    }


    public final void setItemControlsVisible(boolean visible, ProductsDetailsViewHolder holder) {
        // The controls and the transparent overlay always change together; the overlay's click
        // listener is what closes the controls again.
        if (visible) {
            holder.itemIncDecLayout.setVisibility(View.VISIBLE);
            holder.transparentView.setVisibility(View.VISIBLE);
        } else {
            holder.itemIncDecLayout.setVisibility(View.GONE);
            holder.transparentView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindProduct(ProductsDetailsViewHolder holder, Product product) {
        // Glide shows the placeholder while loading and the orange error drawable if the load
        // fails.
        Glide.with(context)
                .load(product.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.ic_rect_place_holder).error(R.drawable.ic_orange_error_256))
                .into(holder.productImage);

        holder.productNameTxtView.setText(product.getName());

        // Empty, null or "0" calories hide the line with INVISIBLE. updateCountText, called at the
        // end of this method, runs bindCalories, which replaces this text with the total for the
        // stored count.
        if (TextUtils.isEmpty(product.getCalories()) || product.getCalories().equals("0")) {
            holder.calTextView.setVisibility(View.INVISIBLE);
        } else {
            holder.calTextView.setVisibility(View.VISIBLE);
            holder.calTextView.setText(String.format("%s %s", product.getCalories(), context.getString(R.string.calories)));
        }

        // Without an offer, only the normal price block shows, with the currency string. With an
        // offer, the offer block shows the new price, the original price struck through, the
        // percentage, and the time left until getOfferEndDate.
        if (product.getProductOffer() == null) {
            holder.productPriceTxtView.setText(product.getPrice());
            holder.productCurrencyTxtView.setText(context.getString(R.string.s_r_currency));
            holder.offerExpirationText.setVisibility(View.INVISIBLE);
            holder.offerExpirationDateTxtView.setVisibility(View.INVISIBLE);
            holder.normalPriceLayout.setVisibility(View.VISIBLE);
            holder.offerLayout.setVisibility(View.GONE);
        } else {
            holder.offerExpirationText.setVisibility(View.VISIBLE);
            holder.offerExpirationDateTxtView.setVisibility(View.VISIBLE);
            if(product.getProductOffer() != null){
                String offerRemainingTime = getRemainingTime(product.getProductOffer().getOfferEndDate());
                holder.offerExpirationDateTxtView.setText(offerRemainingTime);
            }

            holder.offerPriceTxtView.setText(String.valueOf(product.getProductOffer().getNewPrice()));
            holder.oldPriceTxtView.setText(String.valueOf(product.getPrice()));
            holder.offerPercentTxtView.setText(product.getOfferPercentage() + "%");
            // OR-ing keeps any paint flags already set on the view and only adds strike-through.
            holder.oldPriceTxtView.setPaintFlags(holder.oldPriceTxtView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.normalPriceLayout.setVisibility(View.GONE);
            holder.offerLayout.setVisibility(View.VISIBLE);
        }

        // Only the language "ar" picks the Arabic description; any other language uses the English
        // one. An empty description in the chosen language hides the text view.
        if (LocaleHelper.getLanguage(context).equals("ar")) {
            if (TextUtils.isEmpty(product.getDescriptionAr())) {
                holder.productDescriptionTxtView.setVisibility(View.GONE);
            } else {
                holder.productDescriptionTxtView.setVisibility(View.VISIBLE);
                holder.productDescriptionTxtView.setText(product.getDescriptionAr());
            }
        } else {
            if (TextUtils.isEmpty(product.getDescriptionEn())) {
                holder.productDescriptionTxtView.setVisibility(View.GONE);
            } else {
                holder.productDescriptionTxtView.setVisibility(View.VISIBLE);
                holder.productDescriptionTxtView.setText(product.getDescriptionEn());
            }
        }
        // Read last, so the count text, the calorie total and selectedCount all match the cart
        // before bindCount runs.
        int count = getCartCount(product);
        selectedCount = count;
        updateCountText(count, holder, product);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * The String parameter holds the per-unit calories despite its name. At count 0 the unit value
     * is shown unchanged. Otherwise it is parsed as an int and multiplied, so "50" with count 3
     * shows 150. A zero product hides the line.
     */
    public final void bindCalories(ProductsDetailsViewHolder holder, int productCount, String product) {
        try {
            if (productCount == 0) {
                if (!TextUtils.isEmpty(product) && !product.equals("0")) {
                    holder.calTextView.setVisibility(View.VISIBLE);
                    holder.calTextView.setText(String.format("%s %s", product, context.getString(R.string.calories)));
                } else {
                    holder.calTextView.setVisibility(View.INVISIBLE);
                }
            } else if (Integer.valueOf(product) * productCount != 0) {
                holder.calTextView.setVisibility(View.VISIBLE);
                holder.calTextView.setText(String.format("%s %s", Integer.valueOf(product) * productCount, context.getString(R.string.calories)));
            } else {
                holder.calTextView.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ec) {
            if (!TextUtils.isEmpty(product) && !product.equals("0")) {
                holder.calTextView.setVisibility(View.VISIBLE);
                holder.calTextView.setText(String.format("%s %s", product, context.getString(R.string.calories)));
            } else {
                holder.calTextView.setVisibility(View.INVISIBLE);
            }
        }
    }
    /**
     * Each listener captures this bind's holder and product, and binding the holder again replaces
     * all of them. The add-first button checks stock itself; the increase button has no check of
     * its own.
     */
    public final void bindClickListeners(ProductsDetailsViewHolder holder, Product product) {
        holder.decreaseProductCount.setOnClickListener((v) -> onDecreaseClick(holder, product, v));
        holder.increaseProductCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToCart(holder, product);
            }
        });
        holder.addFirstProductButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(!product.isOutOfStock()){
                   addToCart(holder, product);
               }
            }
        });
        holder.productCounterTextView.setOnClickListener((v) -> onCounterClick(product, holder, v));
        holder.productWeightTextView.setOnClickListener((v) -> onWeightClick(product, holder, v));
        // Among these listeners, only the overlay tap closes the controls.
        holder.transparentView.setOnClickListener((v) -> updateCounterVisibility(holder, product, v));
    }

    public final void updateActiveCartSource(){
        // Exactly "main_cart" selects mainCartDataSource; any other value selects cartDataSource.
        if(cartType.equals("main_cart")){
            activeCartDataSource =mainCartDataSource;
        }else{
            activeCartDataSource = cartDataSource;
        }
    }

    /**
     * True when no product in the active cart for this market has hasFreeItem equal to 1,
     * including when the cart is empty; false as soon as one is found. The cart products are
     * reloaded on every call.
     */
    public final boolean hasFreeItemInCart(){
        updateActiveCartSource();
        List<Product> products = activeCartDataSource.loadProducts(market.getId());
        boolean result=true;
        for(Product product : products){
            if(product.getHasFreeItem() == 1){
                result = false;
                break;
            }
        }
        return result;
    }

    public final int getCartCount(Product product){
        int count;
        // The source returns null for a product not in the cart; mapping it to 0 lets callers
        // treat 0 as not added.
        Integer itemCount = activeCartDataSource.getProductItemCount(market.getId(),product);
        if(itemCount != null){
            count=itemCount;
        }else{
            count=0;
        }
        return count;
    }


    /**
     * quantity is the current stored count. Box products go through the box limit first; others
     * step straight up by one.
     */
    public final void addProduct(ProductsDetailsViewHolder holder, Product product, int quantity) {
        if (product.getBox() == 1) {
            addBoxProduct(quantity, holder ,product);
        } else {
            changeQuantity(quantity, true, holder, product);
        }
    }
   public final void addToCart(ProductsDetailsViewHolder holder, Product product){
        // Offer limits apply only to logged-in users adding an offer product; everyone else is
        // held to the per-product count restriction.
        if (product.getProductOffer() != null && SessionManager.isLoggedIn(context)) {
            addWithOffer(holder, product);
        } else {
            addWithRestrictions(holder, product);
        }
       // Sent after the checks, whether or not a toast blocked the add.
       context.sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));
   }

    public final void addWithOffer(ProductsDetailsViewHolder holder, Product product) {
        // quantity is the stored count before this add, and a maxTotalUses of 0 skips all offer
        // limits. Otherwise, with 5 total uses and 3 used, a stored count of 2 passes (3 + 2 is
        // not over 5) with remain 2. A stored count of 3 shows the total-uses toast.
        Offer offer = product.getProductOffer();
        int quantity = getCartCount(product);
        int totalUses = offer.getMaxTotalUses();
        if (totalUses == 0) {
            addProduct(holder, product, quantity);
            return;
        }
        int usesPerDay = offer.getMaxUsesPerDay();
        int usedTime = offer.getUsesPerDay();
        int usedTotal = offer.getTotalUses();
        int remain = totalUses - usedTotal;
        if (usedTotal >= totalUses || usedTotal + quantity > totalUses) {
            Toast.makeText(context, context.getString(R.string.offer_total_uses_error_message), Toast.LENGTH_SHORT).show();
        } else {
            addWithUsesPerDay(holder, product, quantity, usesPerDay, usedTime, remain);
        }
    }

    /**
     * The daily check uses >=, so with 3 uses per day and 1 used, a stored count of 1 passes (2 <
     * 3) but 2 is blocked. The add also needs quantity below remain: with remain 2, a count of 1
     * adds and a count of 2 shows the toast naming 2.
     */
    public final void addWithUsesPerDay(ProductsDetailsViewHolder holder, Product product, int quantity, int usesPerDay, int usedTime, int remain) {
        if (usedTime >= usesPerDay || (usedTime + quantity) >= usesPerDay) {
            Toast.makeText(context, context.getString(R.string.offer_uses_per_day_error_message), Toast.LENGTH_SHORT).show();
        } else {
            if (quantity < remain) {
                addProduct(holder, product, quantity);
            } else {
                Toast.makeText(context, context.getString(R.string.offer_remaining_uses_error_message)
                        + " " + remain + " "
                        + context.getString(R.string.offer_remaining_times), Toast.LENGTH_SHORT).show();
            }
        }
    }
    public final void addWithRestrictions(ProductsDetailsViewHolder holder, Product product) {
        // A null restriction means no cap. With a cap of 5, a stored count of 4 adds and reaches
        // 5, while a count of 5 shows the toast. The box branch matches addProduct.
        int quantity = getCartCount(product);
        Integer maxAmount = product.getProductCountRestriction();
        if (maxAmount != null && quantity >= maxAmount) {
            Toast.makeText(context, context.getString(R.string.can_not_order_more) + " " +
                    maxAmount + " " + context.getString(R.string.from_this_product), Toast.LENGTH_SHORT).show();


        } else {
            if (product.getBox() == 1) {
                addBoxProduct(quantity, holder, product);
            } else {
                changeQuantity(quantity, true, holder, product);
            }
        }
    }


    /**
     * Starts CelebrationActivity and returns true when the cart holds no free item yet and one of
     * two conditions holds. Either the product's free-item offer has classification 4, or the
     * stored settings enable free items and the price is at or below their maximum; price "8.5"
     * against "10" qualifies. changeQuantity calls this after applyOfferPrice, so an offer product
     * is compared at its offer price. The result becomes the product's hasFreeItem flag.
     */
    public final boolean triggerFreeItemCelebration(Product product) {
        boolean triggerCelebration = false;
        SettingModel settings = AppPreferences.getSettings(context);
        if (product.getFreeItemOffers() != null &&
                product.getFreeItemOffers().getClassifications() == 4 &&
                hasFreeItemInCart()) {
            triggerCelebration = true;
            Intent intent = new Intent(context, CelebrationActivity.class);
            context.startActivity(intent);
        } else if (settings != null) {
            if (settings.isFreeItemEnabled() &&
                    Double.parseDouble(product.getPrice()) <= Double.parseDouble(settings.getFreeItemMaxPrice()) &&
                    hasFreeItemInCart()) {
                triggerCelebration = true;
                Intent intent = new Intent(context, CelebrationActivity.class);
                context.startActivity(intent);
            }
        }
        return triggerCelebration;
    }


    /**
     * The decrease icon follows selectedCount, the shared target, not a count read from the cart.
     */
    public final void showCounterLayout(ProductsDetailsViewHolder holder ){
        holder.addFirstProductButton.setVisibility(View.GONE);
        setItemControlsVisible(true, holder);
        updateDecreaseIcon(selectedCount, holder);
    }
    public final void showAddButton(ProductsDetailsViewHolder holder){
        holder.addFirstProductButton.setVisibility(View.VISIBLE);
        setItemControlsVisible(false, holder);
    }
    public final void applyOfferPrice(Product product ){
        // Writes the offer's new price into the Product in place, so later binds and tracking of
        // the same object read the offer price from getPrice.
        if (product.getProductOffer() != null) {
            product.setPrice(product.getProductOffer().getNewPrice());
        }
    }
    /**
     * Writes one step toward selectedCount: a stored count above it decrements, otherwise it
     * increments, and a target of 0 removes the product. Box products are written only while the
     * stored box count, which already holds an added box, is within the limit. The limit defaults
     * to 3, with the driver_safety text,
     * when no settings are stored; otherwise only a toast is shown.
     */
    public final void updateCartQuantity(Product product) {
        int quantity =selectedCount;
        if (product.getBox() == 1) {
            int boxes = AppPreferences.getBoxes(context);
            int maxNumberOfBoxes = 3;
            String maxNumberMessage = context.getString(R.string.driver_safety);
            SettingModel settings = AppPreferences.getSettings(context);
            if (settings != null) {
                maxNumberMessage = settings.getMaxNumberMessage();
                maxNumberOfBoxes = settings.getMaxNumberOfBoxes();
            }
            if (boxes <= maxNumberOfBoxes) {
                if (quantity > 0) {
                    // Stored 3 with target 2 decrements, and stored 2 with target 3 increments, so
                    // each call moves the cart by one item.
                    if(activeCartDataSource.getProductItemCount(market.getId(),product)>selectedCount){
                        activeCartDataSource.decrementProduct(market.getId(), product);
                    }else{
                        activeCartDataSource.incrementProduct(market.getId(), product);
                    }
                } else {
                    activeCartDataSource.remove(market.getId(), product);
                }
                broadcastCartUpdated();
            } else {
                Toast.makeText(context, maxNumberMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Non-box products skip the box limit and are written unconditionally.
            if (quantity > 0) {
                if(activeCartDataSource.getProductItemCount(market.getId(),product)>selectedCount){
                    activeCartDataSource.decrementProduct(market.getId(), product);
                }else{
                    activeCartDataSource.incrementProduct(market.getId(), product);
                }
            } else {
                activeCartDataSource.remove(market.getId(), product);
            }
            broadcastCartUpdated();
        }
    }
    /**
     * quantity is the stored count on entry. Going up, a stored 2 becomes target 3 and the text
     * updates at once. The cart is written only if the target differs from the stored count, with
     * a null stored count treated as 0. The offer price and free-item flag are set on the product
     * before that write.
     */
    public final void changeQuantity(int quantity, boolean isUp, ProductsDetailsViewHolder holder, Product product ) {
        if (isUp) {
            quantity = quantity + 1;
            selectedCount = quantity;
            updateCountText(quantity, holder, product);
             Integer itemCount = activeCartDataSource.getProductItemCount(market.getId(),product);
           if(quantity != (itemCount != null ?itemCount:0)){
                applyOfferPrice(product);
                product.setHasFreeItem(triggerFreeItemCelebration(product) ? 1 : 0);
                updateCartQuantity(product);
            }
            showCounterLayout(holder);

        } else {

            // Going down, a stored 3 gives target 2 and decrements the cart, while a stored 1
            // gives 0, removes the product and brings back the add button. The first branch runs
            // only when the stored count already equals the lowered target, and then nothing is
            // written. Both writing branches clear hasFreeItem.
            quantity = quantity - 1;
            selectedCount = quantity;
            updateCountText(quantity, holder, product);
            if(quantity == getCartCount(product) && getCartCount(product) != 0){
                showCounterLayout(holder);
            }else if(quantity == 0){
                applyOfferPrice(product);
                product.setHasFreeItem(0);
                updateCartQuantity(product);
                showAddButton(holder);
            }else{
                applyOfferPrice(product);
                product.setHasFreeItem(0);
                updateCartQuantity(product);
                showCounterLayout(holder);
            }
        }
    }


    /**
     * The limit is checked against the box count before adding. With a limit of 3 and 2 stored,
     * the add goes through and stores 3. At the limit only the toast is shown and the quantity is
     * unchanged.
     */
    public final void addBoxProduct(int quantity, ProductsDetailsViewHolder holder ,Product product) {
        int boxes = AppPreferences.getBoxes(context);
        int maxNumberOfBoxes = 3;
        String maxNumberMessage = context.getString(R.string.driver_safety);
        SettingModel settings = AppPreferences.getSettings(context);
        if (settings != null) {
            maxNumberMessage = settings.getMaxNumberMessage();
            maxNumberOfBoxes = settings.getMaxNumberOfBoxes();
        }
        if (boxes < maxNumberOfBoxes) {
            boxes += 1;
            AppPreferences.setBoxes(boxes, context);
            changeQuantity(quantity, true, holder, product);
        } else {
            Toast.makeText(context, maxNumberMessage, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Parses the end date as "yyyy-MM-dd HH:mm:ss" in the default time zone and formats the offer
     * date minus the current time, so a past date gives a negative span. A null or unparsable date
     * is caught and returns "UnKnown".
     */
    public final String getRemainingTime(String offerDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String remainingTime;
        try {
            Date startDate = sdf.parse(offerDate);
            Date endDate = Calendar.getInstance().getTime();
            long difference = startDate.getTime() - endDate.getTime();
            remainingTime = formatDuration(difference);
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
            remainingTime = "UnKnown";
        }
        return remainingTime;
    }

    @SuppressLint("DefaultLocale")
    public final String formatDuration(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        return String.format("%02d %s : %02d %s : %02d %s", days, context.getString(R.string.days),
                hours, context.getString(R.string.hours), minutes, context.getString(R.string.minutes));
    }

    public final void bindCount(ProductsDetailsViewHolder holder, Product mMainProduct) {
        // At count 0, a count product shows 1 and a weight product shows its minimum weight, the
        // amount the first add produces; the weight case also sets selectedCount to 1. Otherwise
        // the stored count fills the texts and the controls open, to be closed again at the end of
        // onBindViewHolder.
        int count = getCartCount(mMainProduct);
        if(count ==0) {
           if (mMainProduct.getProductWeight() == null) {
               holder.productDisplayCountTxtView.setText("1");
               holder.productCounterTextView.setText("1");

           } else {
               holder.productDisplayCountTxtView.setText(String.format("%s %s", mMainProduct.getProductWeight().getMinimumWeight(), context.getString(R.string.kilo_gram)));
               holder.productWeightTextView.setText(String.format("%s %s", mMainProduct.getProductWeight().getMinimumWeight(), context.getString(R.string.kilo_gram)));
               selectedCount=1;
           }
        } else {
            selectedCount=count;
            updateCountText(count, holder, mMainProduct);
            showCounterLayout(holder);
        }
    }

    /**
     * Also recomputes calories through bindCalories. Weight products show minimum weight times
     * count, so "0.5" and 3 give 1.5, and a non-numeric minimum weight throws
     * NumberFormatException. At 0 both texts hide and the add button shows; otherwise the add
     * button hides and only the text for the product's kind shows.
     */
    public final void updateCountText(int count, ProductsDetailsViewHolder holder, Product product) {
        bindCalories(holder, count, product.getCalories());
        if(product.getProductWeight() == null) {
            holder.productCounterTextView.setText(String.valueOf(count));
            holder.productDisplayCountTxtView.setText(String.valueOf(count));
        }else{
            double unitWeight = Double.parseDouble(product.getProductWeight().getMinimumWeight());
            double calculatedWeight = unitWeight * count;
            holder.productWeightTextView.setText(String.format("%s %s", String.valueOf(calculatedWeight), context.getString(R.string.kilo_gram)));
            holder.productDisplayCountTxtView.setText(String.format("%s %s", String.valueOf(calculatedWeight), context.getString(R.string.kilo_gram)));

        }

        if(count==0) {
            holder.productWeightTextView.setVisibility(View.GONE);
            holder.productCounterTextView.setVisibility(View.GONE);
            holder.addFirstProductButton.setVisibility(View.VISIBLE);
        }else{
            holder.addFirstProductButton.setVisibility(View.GONE);
            if(product.getProductWeight() == null) {
                holder.productWeightTextView.setVisibility(View.GONE);
                holder.productCounterTextView.setVisibility(View.VISIBLE);

            }else{
                holder.productWeightTextView.setVisibility(View.VISIBLE);
                holder.productCounterTextView.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Receives the new favorite state and the adapter position captured when the page was bound.
     */
    public interface FavoriteChangeListener {
        void onFavoriteChanged(boolean isFavorite, int position);
    }

    public class ProductsDetailsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_image_iv) public ImageView productImage;
        @BindView(R.id.product_name_tv) public TextView productNameTxtView;
        @BindView(R.id.product_currency_tv) public TextView productCurrencyTxtView;
        @BindView(R.id.fav_checkbox) public AppCompatImageView favCheckBox;
        @BindView(R.id.product_price_tv) public TextView productPriceTxtView;
        @BindView(R.id.productCountTxtView) public TextView productDisplayCountTxtView;
        @BindView(R.id.product_desc) public TextView productDescriptionTxtView;
        @BindView(R.id.decreaseImgButton) public ImageButton decreaseProductCount;
        @BindView(R.id.increaseImgButton) public ImageButton increaseProductCount;
        @BindView(R.id.normal_price_layout) public RelativeLayout normalPriceLayout;
        @BindView(R.id.offerPriceTxtView) public TextView offerPriceTxtView;
        @BindView(R.id.oldPriceTxtView) public TextView oldPriceTxtView;
        @BindView(R.id.offerPercentTxtView) public TextView offerPercentTxtView;
        @BindView(R.id.offerLayout) public LinearLayout offerLayout;
        @BindView(R.id.offer_expiration_date_txt) public TextView offerExpirationDateTxtView;
        @BindView(R.id.offer_expiration_text_txt) public TextView offerExpirationText;
        @BindView(R.id.item_inc_dec_layout) public View itemIncDecLayout;
        @BindView(R.id.transparent_view) public View transparentView;
        @BindView(R.id.addFirstProductButton) public ImageView addFirstProductButton;
        @BindView(R.id.product_counter) public TextView productCounterTextView;
        @BindView(R.id.product_weight) public TextView productWeightTextView;
        @BindView(R.id.cal_tv) public TextView calTextView;
        @BindView(R.id.out_of_stock_Layout) public View outOfStockLayout;
        public ProductsDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
