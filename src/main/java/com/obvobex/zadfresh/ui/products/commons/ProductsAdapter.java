/*
 * Drives a product list or grid in which each row shows a product's image, price or offer,
 * calories and an add, step-up and step-down control tied to a per-market cart store. Binding
 * reads cart counts from the CartDataSource. Click handlers route additions through
 * login-dependent offer checks, per-product count limits and a box limit kept in AppPreferences,
 * then increment the store and rebind the row. A tap on the count opens an inline stepper, and
 * shared fields remember the one open stepper so any other tap or grid scroll can hide it. Null
 * list entries render as load-more rows, and scroll listeners ask an OnLoadMoreListener for more
 * data near the end; most helpers need activity, so the adapter must be attached before binding.
 */
package com.obvobex.zadfresh.ui.products.commons;

import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.market.products.Offer;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.data.model.market.products.Weight;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.settings.SettingModel;
import com.obvobex.zadfresh.ui.products.display.view.CelebrationActivity;
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.SessionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;
import kotlin.Unit;

public class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller; a null element becomes a load-more row, and removeProduct deletes
     * entries from it directly.
     */
    public List<Product> products;
    // The minimum amount of items to have below your current scroll position before loading more.
    public int visibleThreshold = 20;
    /**
     * Both are written by the scroll listeners: firstVisibleItem receives the total item count and
     * lastVisibleItem the last visible adapter position.
     */
    public int lastVisibleItem, firstVisibleItem;
    /**
     * Set once a load is requested and kept until resetLoading, so further scrolling does not
     * request the same page again.
     */
    public boolean isLoading;
    public OnLoadMoreListener loadMoreListener;
    public boolean isPaginated = false;
    /**
     * When true in a temp_cart, a row whose count drops to zero is removed from the list and the
     * store.
     */
    public boolean isCartEditable = false;
    public boolean isSearched = false;
    /**
     * Read-only adapters never open product details from a row tap.
     */
    public boolean isReadOnly = false;
    /**
     * Set in onAttachedToRecyclerView and null until then, so binding and click handling depend on
     * the adapter being attached.
     */
    public Activity activity;
    /**
     * The overlay and stepper currently shown, kept so hideSelectionViews can close them from any
     * row.
     */
    public View visibleTransView;
    public View visibleIncDecLayout;
    public CartDataSource cartDataSource;
    public Market market;
    /**
     * Compared with "temp_cart" in bindCountViews, so it must not be null; it is also forwarded to
     * the details screen.
     */
    public String cartType;
    public RecyclerView recyclerView;

    /**
     * Here isPaginated stays false, so setupPagination attaches only the grid listener. Pagination
     * is set up before market and cartType are assigned; the listeners read neither.
     */
    public ProductsAdapter(List<Product> products, RecyclerView recyclerView, CartDataSource cartDataSource, Market market, String cartType) {
        this.products = products;
        this.recyclerView = recyclerView;
        this.cartDataSource = cartDataSource;
        if (recyclerView != null) setupPagination();
        this.market = market;
        this.cartType = cartType;
    }

    /**
     * Takes no RecyclerView, so no scroll listeners are attached and load-more never fires from
     * this adapter.
     */
    public ProductsAdapter(List<Product> products, boolean isCartEditable, CartDataSource cartDataSource, boolean isSearched, boolean isReadOnly, Market market, String cartType) {
        this.products = products;
        this.cartDataSource = cartDataSource;
        this.isCartEditable = isCartEditable;
        this.isSearched = isSearched;
        this.isReadOnly = isReadOnly;
        this.market = market;
        this.cartType = cartType;
    }

    /**
     * With isPaginated true and a LinearLayoutManager the linear listener is attached;
     * GridLayoutManager extends LinearLayoutManager, so a paginated grid gets a listener from both
     * setup methods.
     */
    public ProductsAdapter(List<Product> products, RecyclerView recyclerView, CartDataSource cartDataSource, boolean isCartEditable, boolean isPaginated, Market market, String cartType) {
        this.products = products;
        this.cartDataSource = cartDataSource;
        this.isPaginated = isPaginated;
        this.isCartEditable = isCartEditable;
        this.recyclerView = recyclerView;
        if (recyclerView != null) setupPagination();
        this.market = market;
        this.cartType = cartType;
    }

    /**
     * Callback for the store's product listener: records the new count on the product and redraws
     * the row. It uses the holder's current binding position because the row may have moved since
     * binding; NO_POSITION, for a row no longer in the adapter, skips the refresh. Returns Unit so
     * it can serve as a Kotlin function result.
     */
    private Unit updateCartCount(Product product, RecyclerView.ViewHolder holder, Integer count) {
        product.setCartCount(count);
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView's context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) recyclerView.getContext();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        RecyclerView.ViewHolder vh;
        // Type 1 is a product row; any other type, which is 0 from getItemViewType for a null
        // entry, gets the load-more layout.
        if (i == 1) {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_product_v2, viewGroup, false);
            vh = new ProductsViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_load_more, viewGroup, false);
            vh = new LoadMoreViewHolder(v);
        }
        return vh;
    }

    @Deprecated
    public void refreshCartCounts(List<Product> products) {
        // Copies the stored count for each given product onto this adapter's matching instance,
        // found with indexOf. Products not in the list are skipped, and rows are not redrawn here.
        for (Product product : products) {
            int idx = this.products.indexOf(product);
            if (idx != -1) {
                this.products.get(idx).setCartCount(cartDataSource.getItemCount(market.getId(), product.getId()));
                this.products.get(idx).setCount(cartDataSource.getItemCount(market.getId(), product.getId()));
            }
        }
    }

    public final void handleAdd(ProductsViewHolder holder, Product product) {
        // Box products (box == 1) go through the box limit; others are added directly and the
        // row's count views rebound.
        if (product.getBox() == 1)
            handleBoxLimit(holder, product);
        else {
            addProductToCart(product, 0, false);
            bindCount(holder, product);
        }
    }

    public final void addProductToCart(Product product, int boxIndex, boolean incrementBoxesPrefs) {
        // boxIndex is the box count read before the add, so storing boxIndex + 1 counts this box;
        // for example, 2 stored boxes become 3.
        if (incrementBoxesPrefs) {
            AppPreferences.setBoxes(boxIndex + 1, activity);
        }
        cartDataSource.incrementProduct(market.getId(), product);
    }

    // True while no product in the cart carries a free item yet.
    @Deprecated
    public final boolean hasFreeItemInCart() {
        return cartDataSource.loadProducts(market.getId()).stream().noneMatch(product -> product.getHasFreeItem() == 1);
    }

    /**
     * The label must be set first because updateDecreaseIcon reads it back from
     * productCountTxtView to choose between the minus and trash icons.
     */
    public final void bindCount(ProductsViewHolder holder, Product product) {
        holder.productCountTxtView.setText(getCountLabel(product, holder));
        bindWeightOrCount(holder, product);
        updateDecreaseIcon(holder, product);
        bindCountViews(holder, product);
    }

    @Deprecated
    public final boolean showFreeItemCelebration(Product product) {
        // Launches CelebrationActivity when due and reports whether it did.
        if (isFreeItemCelebrationDue(product)) {
            activity.startActivity(new Intent(activity, CelebrationActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Either of two conditions makes the celebration due, and both need hasFreeItemInCart to hold:
     * the product has a free-item offer of classification 4, or settings enable free items and the
     * product price is at most the configured maximum. Prices are parsed as doubles, so
     * non-numeric text throws NumberFormatException. Example: price "9.5" with maximum "10" and no
     * free item in the cart makes it due.
     */
    private boolean isFreeItemCelebrationDue(Product product) {
        SettingModel settings = AppPreferences.getSettings(activity);
        return (product.getFreeItemOffers() != null &&
                product.getFreeItemOffers().getClassifications() == 4 &&
                hasFreeItemInCart()) ||
                (settings != null && settings.isFreeItemEnabled() &&
                        Double.parseDouble(product.getPrice()) <= Double.parseDouble(settings.getFreeItemMaxPrice()) &&
                        hasFreeItemInCart());
    }

    /**
     * A maxTotalUses of 0 means no total cap, and the add goes straight to handleAdd. Otherwise
     * the uses already made plus the units in the cart must fit the cap. Example: cap 10, used 7
     * and cart 2 gives 9 ≤ 10, so the per-day checks run with 3 remaining; with cart 4 the
     * total-uses toast shows and the stepper closes.
     */
    public final void handleOfferAdd(ProductsViewHolder holder, Product product) {
        Offer offer = product.getProductOffer();
        int cartCount = getCartCount(product);
        int maxTotalUses = offer.getMaxTotalUses();
        if (maxTotalUses != 0) {
            int maxUsesPerDay = offer.getMaxUsesPerDay();
            int usesPerDay = offer.getUsesPerDay();
            int totalUses = offer.getTotalUses();
            int remainingTimes = maxTotalUses - totalUses;
            if (totalUses < maxTotalUses && (totalUses + cartCount) <= maxTotalUses) {
                handleOfferLimits(holder, product, cartCount,
                        maxUsesPerDay, usesPerDay, remainingTimes);
            } else {
                hideSelectionViews();
                Toast.makeText(activity,
                                activity.getString(R.string.offer_total_uses_error_message)
                                , Toast.LENGTH_SHORT)
                        .show();
            }
        } else
            handleAdd(holder, product);
    }

    /**
     * The per-day test is strict: uses today plus cart units must stay below maxUsesPerDay. With a
     * daily cap of 5 and 2 used, 2 in the cart (4 < 5) passes but 3 (5) is refused. It then needs
     * cartCount below remainingTimes; remaining 3 with cart 3 shows the remaining-uses toast with
     * that number.
     */
    public final void handleOfferLimits(ProductsViewHolder holder, Product product, int cartCount,
                                   int maxUsesPerDay, int usesPerDay, int remainingTimes) {
        if (usesPerDay < maxUsesPerDay && (usesPerDay + cartCount) < maxUsesPerDay) {
            if (cartCount < remainingTimes)
                handleAdd(holder, product);
            else {
                hideSelectionViews();
                Toast.makeText(activity,
                                activity.getString(R.string.offer_remaining_uses_error_message)
                                        + " " + remainingTimes + " " + activity.getString(R.string.offer_remaining_times)
                                , Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            hideSelectionViews();
            Toast.makeText(activity,
                            activity.getString(R.string.offer_uses_per_day_error_message)
                            , Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * A null restriction means no per-product limit. With a limit of 5 and 5 already in the cart
     * the toast shows and nothing is added; at 4 the add goes on to handleAdd.
     */
    public final void handleRestriction(ProductsViewHolder holder, Product product) {
        int cartCount = getCartCount(product);
        Integer restriction = product.getProductCountRestriction();
        if (restriction != null && cartCount >= restriction) {
            Toast.makeText(activity,
                            activity.getString(R.string.can_not_order_more)
                                    + " " + restriction + " " +
                                    activity.getString(R.string.from_this_product)
                            , Toast.LENGTH_SHORT)
                    .show();
        } else {
            handleAdd(holder, product);
        }
    }

    /**
     * Box products give back one box in AppPreferences before the store decrements. The label is
     * rewritten before updateDecreaseIcon reads it, and bindCountViews may hide the stepper or
     * remove the row once the count reaches zero.
     */
    public final void removeFromCart(ProductsViewHolder holder, Product product) {
        if (product.getBox() == 1)
            AppPreferences.setBoxes(AppPreferences.getBoxes(activity) - 1, activity);
        cartDataSource.decrementProduct(market.getId(), product);
        holder.productCountTxtView.setText(getCountLabel(product, holder));
        updateDecreaseIcon(holder, product);
        bindWeightOrCount(holder, product);
        bindCountViews(holder, product);
    }

    /**
     * Every count a row shows comes from the store for this market, not from the Product's own
     * fields.
     */
    public final int getCartCount(Product product) {
        return cartDataSource.getProductItemCount(market.getId(), product);
    }

    /**
     * When the count is positive this also refreshes the calorie text for that count. Weighed
     * products show the minimum weight times the count, so minimum "0.5" and 3 units give "1.5"
     * plus the kilogram string; others show the plain count, and zero gives "0".
     */
    public final String getCountLabel(Product product, ProductsViewHolder holder) {
        if (getCartCount(product) > 0) {
            int cartCount = getCartCount(product);
            bindCalorieCount(holder, cartCount, product.getCalories());
            Weight weight = product.getProductWeight();
            if (weight == null) return String.valueOf(cartCount);
            else {
                double itemTotalWeight = Double.parseDouble(weight.getMinimumWeight()) * cartCount;
                return String.format("%s %s", itemTotalWeight, activity.getString(R.string.kilo_gram));
            }
        }
        return "0";
    }

    /**
     * Without stored settings the limit defaults to 3 boxes with the driver_safety message.
     * Example: 2 boxes stored and limit 3 adds the product and stores 3; the next box product then
     * gets the toast until removeFromCart lowers the stored count.
     */
    public final void handleBoxLimit(ProductsViewHolder holder, Product product) {
        int numberOfBoxes = AppPreferences.getBoxes(activity);
        String maxNumberMessage = activity.getString(R.string.driver_safety);
        int maxNumberOfBoxes = 3;
        SettingModel settings = AppPreferences.getSettings(activity);
        if (settings != null) {
            maxNumberMessage = settings.getMaxNumberMessage();
            maxNumberOfBoxes = settings.getMaxNumberOfBoxes();
        }
        if (numberOfBoxes < maxNumberOfBoxes) {
            addProductToCart(product, numberOfBoxes, true);
            bindCount(holder, product);
        } else
            Toast.makeText(activity, maxNumberMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * With a count, the total is the integer calories times the count, so "120" × 2 shows "240"
     * and the calories string, while a zero total hides the view. With no count the per-unit value
     * is shown. Integer.valueOf throws for null or non-integer text such as "12.5"; the catch then
     * shows the raw text unless it is empty or "0".
     */
    public final void bindCalorieCount(ProductsViewHolder holder, int count, String calories) {
        try {
            if (count != 0) {
                int total = Integer.valueOf(calories) * count;
                if (total != 0) {
                    holder.calTextView.setVisibility(VISIBLE);
                    holder.calTextView.setText(String.format("%s %s", total, activity.getString(R.string.calories)));
                } else holder.calTextView.setVisibility(View.INVISIBLE);
            } else {
                if (TextUtils.isEmpty(calories) || calories.equals("0"))
                    holder.calTextView.setVisibility(View.INVISIBLE);
                else {
                    holder.calTextView.setVisibility(View.VISIBLE);
                    holder.calTextView.setText(String.format("%s %s", calories, activity.getString(R.string.calories)));
                }
            }
        } catch (Exception e) {
            if (TextUtils.isEmpty(calories) || calories.equals("0"))
                holder.calTextView.setVisibility(View.INVISIBLE);
            else {
                holder.calTextView.setVisibility(View.VISIBLE);
                holder.calTextView.setText(String.format("%s %s", calories, activity.getString(R.string.calories)));
            }
        }

    }

    @Deprecated
    public final void bindProductViews(ProductsViewHolder holder, Product product) {
        // Recycled rows may carry another product's state, so the price views are made visible and
        // the bundle button hidden before the branch picks what to show.
        holder.offerLayout.setVisibility(VISIBLE);
        holder.offerPercentTxtView.setVisibility(VISIBLE);
        holder.priceTxtView.setVisibility(VISIBLE);
        holder.productBundleButton.setVisibility(View.GONE);
        holder.productCountTxtView.setText(getCountLabel(product, holder));
        bindWeightOrCount(holder, product);
        // Main carts and editable carts show the catalog or offer price. Other read-only carts
        // show the recorded purchase price with the plain currency and fall back to bindPrice when
        // it is null.
        if (cartDataSource.getType().equals(CartDataSource.CartType.MAIN))
            bindPrice(holder, product);
        else {
            if (isCartEditable)
                bindPrice(holder, product);
            else {
                holder.priceTxtView.setVisibility(VISIBLE);
                holder.offerLayout.setVisibility(View.GONE);
                holder.offerPercentTxtView.setVisibility(View.GONE);
                if (product.getPurchasePrice() != null)
                    setPriceText(product.getPurchasePrice(), activity.getString(R.string.currency), holder.priceTxtView);
                else
                    bindPrice(holder, product);
            }
        }
    }

    @Deprecated
    public final void setPriceText(String price, String currency, TextView textView) {
        // A null price leaves the text view unchanged, so a recycled row keeps its previous text.
        if (price != null) {
            SpannableString redSpannable = new SpannableString(price);
            SpannableString currencySpan = new SpannableString(currency);
            int sizeInSP = 28;
            int sizeInPixels = sizeInSP;
            // AbsoluteSizeSpan(int) takes pixels, so the currency is drawn at 28 px whatever the
            // density, while the price keeps the view's own size; the result is, for example,
            // "12.5", a space and the currency.
            currencySpan.setSpan(new AbsoluteSizeSpan(sizeInPixels), 0, currency.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            CharSequence finalText = TextUtils.concat(redSpannable, " ", currencySpan);

            textView.setText(finalText);
        }
    }

    @Deprecated
    public final void bindCalories(ProductsViewHolder viewHolder, Product product) {
        // Shows the per-unit calories as given; getCountLabel later replaces this with the total
        // when the product is in the cart.
        if (TextUtils.isEmpty(product.getCalories()))
            viewHolder.calTextView.setVisibility(View.INVISIBLE);
        else {
            viewHolder.calTextView.setVisibility(VISIBLE);
            viewHolder.calTextView.setText(String.format("%s %s", product.getCalories(), activity.getString(R.string.calories)));
        }
    }

    @Deprecated
    public final void bindWeightOrCount(ProductsViewHolder viewHolder, Product product) {
        // Only one of itemWeight and itemCount is written; bindCountViews decides which one is
        // visible.
        if (product.getProductWeight() != null)
            viewHolder.itemWeight.setText(getCountLabel(product, viewHolder));
        else
            viewHolder.itemCount.setText(getCountLabel(product, viewHolder));
    }

    @Deprecated
    public final void bindPrice(ProductsViewHolder viewHolder, Product product) {
        // Without an offer only the plain price shows, plus a promo tag for a free-item offer of
        // classification 4. With an offer, the new price and the struck-through old price appear
        // in offerLayout along with the percentage and the offer's tag message.
        if (product.getProductOffer() == null) {
            viewHolder.priceTxtView.setVisibility(VISIBLE);
            viewHolder.offerLayout.setVisibility(View.GONE);
            viewHolder.offerPercentTxtView.setVisibility(View.GONE);
            viewHolder.promotedTxtView.setVisibility(View.GONE);
            setPriceText(product.getPrice(), activity.getString(R.string.currency), viewHolder.priceTxtView);
            Offer freeItemOffer = product.getFreeItemOffers();
            if (freeItemOffer != null && freeItemOffer.getClassifications() == 4) {
                viewHolder.promotedTxtView.setVisibility(VISIBLE);
                viewHolder.promotedTxtView.setText(freeItemOffer.getText());
            }
        } else {
            setPriceText(String.valueOf(product.getProductOffer().getNewPrice()), activity.getString(R.string.currency), viewHolder.offerPriceTxtView);

            setPriceText(String.valueOf(product.getPrice()), activity.getString(R.string.currency), viewHolder.oldPriceTxtView);

            viewHolder.offerPercentTxtView.setText(product.getOfferPercentage() + "%");
            // Strikes through the old price.
            viewHolder.oldPriceTxtView.setPaintFlags(viewHolder.oldPriceTxtView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.priceTxtView.setVisibility(View.GONE);
            viewHolder.offerLayout.setVisibility(VISIBLE);
            viewHolder.offerPercentTxtView.setVisibility(View.VISIBLE);
            viewHolder.promotedTxtView.setVisibility(View.VISIBLE);
            viewHolder.promotedTxtView.setText(product.getProductOffer().getTagMessage());
            if (product.getProductOffer().getTagColor() != null) {
                // Wrapped and mutated so the tint changes this row's background only, not other
                // views sharing the drawable; Color.parseColor throws IllegalArgumentException for
                // text it cannot parse.
                Drawable background = DrawableCompat.wrap(viewHolder.promotedTxtView.getBackground()).mutate();
                DrawableCompat.setTint(background, Color.parseColor(product.getProductOffer().getTagColor()));

            }
        }
    }

    @Deprecated
    public final void bindStockState(int position, ProductsViewHolder viewHolder, Product product) {
        // Null flags count as false. A product that is both masked and locked takes precedence
        // over out-of-stock; one masked but not locked is handled by its stock state alone.
        boolean isOutOfStock = product.isOutOfStock() != null && product.isOutOfStock();
        boolean isMasked = product.isMasked() != null && product.isMasked();
        boolean isLocked = product.isLocked() != null && product.isLocked();

        if (isMasked && isLocked) {
            viewHolder.lockLayout.setVisibility(VISIBLE);
            viewHolder.outOfStockLayout.setVisibility(View.GONE);
            // Clears listeners a recycled holder may still carry, and the empty item listener
            // swallows row taps.
            viewHolder.increaseImgButton.setOnClickListener(null);
            viewHolder.decreaseImgButton.setOnClickListener(null);
            viewHolder.lockMsgTextView.setText(product.getMaskedMessage());
            viewHolder.addFirstProductButton.setOnClickListener(null);
            viewHolder.itemView.setOnClickListener(v -> {
            });
        } else if (isOutOfStock) {
            viewHolder.outOfStockLayout.setVisibility(VISIBLE);
            viewHolder.lockLayout.setVisibility(View.GONE);
            viewHolder.increaseImgButton.setOnClickListener(null);
            viewHolder.decreaseImgButton.setOnClickListener(null);
            // Hides the add button and gives it a no-op listener; out-of-stock rows still open
            // details unless the adapter is read-only.
            viewHolder.addFirstProductButton.setVisibility(View.GONE);
            viewHolder.addFirstProductButton.setOnClickListener(v -> {
            });

            if (!isReadOnly)
                viewHolder.itemView.setOnClickListener(v -> onOutOfStockItemClick(position, v));
            else
                viewHolder.itemView.setOnClickListener(v -> {
                });
        } else {
            // Normal rows get fresh listeners for this product and position, and both overlays are
            // hidden.
            bindClickListeners(viewHolder, viewHolder, product, position);
            viewHolder.lockLayout.setVisibility(View.GONE);
            viewHolder.outOfStockLayout.setVisibility(View.GONE);
            viewHolder.addFirstProductButton.setVisibility(VISIBLE);
            bindClickListeners(viewHolder, viewHolder, product, position);
        }
    }

    private void onOutOfStockItemClick(int position, View v) {
        openDetails(position);
    }

    /**
     * With a positive count the stepper buttons and the weight or count field show, and the add
     * button is hidden but keeps its space. At zero everything is hidden, including an open
     * stepper, and the add button returns; in an editable temp_cart the row is also removed from
     * the list and the store.
     */
    public final void bindCountViews(ProductsViewHolder viewHolder, Product product) {
        if (getCartCount(product) > 0) {
            viewHolder.productCountTxtView.setVisibility(VISIBLE);
            viewHolder.increaseImgButton.setVisibility(VISIBLE);
            viewHolder.decreaseImgButton.setVisibility(VISIBLE);
            viewHolder.addFirstProductButton.setVisibility(View.INVISIBLE);
            if (product.getProductWeight() != null) {
                viewHolder.itemWeight.setVisibility(VISIBLE);
                viewHolder.itemCount.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.itemCount.setVisibility(VISIBLE);
                viewHolder.itemWeight.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.productCountTxtView.setVisibility(View.INVISIBLE);
            viewHolder.increaseImgButton.setVisibility(View.INVISIBLE);
            viewHolder.decreaseImgButton.setVisibility(View.INVISIBLE);
            viewHolder.itemIncDecLayout.setVisibility(View.INVISIBLE);
            viewHolder.transView.setVisibility(View.INVISIBLE);
            viewHolder.itemWeight.setVisibility(View.INVISIBLE);
            viewHolder.itemCount.setVisibility(View.INVISIBLE);
            viewHolder.addFirstProductButton.setVisibility(VISIBLE);
            if (cartType.equals("temp_cart")) {
                if (isCartEditable)
                    removeProduct(viewHolder, product);
            }
        }
    }

    @Deprecated
    public final void openDetails(int position) {
        // The whole list and the tapped position go through AppPreferences, not the intent, so the
        // details screen reads them from there.
        Intent intent = new Intent(activity, ProductDetailsActivity.class);
        AppPreferences.saveProductsAtPosition(products, position, activity);
        intent.putExtra("cart_type", cartType);
        intent.putExtra("is_searched", isSearched);
        activity.startActivity(intent);
    }

    @Deprecated
    public final void vibrate2() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 100 ms as feedback for a first add.
        vibrator.vibrate(100);
    }

    @Deprecated
    public final void onScrollDy(int dy) {

    }

    /**
     * Listeners go on mainViewHolder's views while the actions run against viewHolder; every call
     * shown passes the same holder for both. position is captured at bind time, so details open
     * for the position the row had when it was bound.
     */
    @Deprecated
    public final void bindClickListeners(ProductsViewHolder mainViewHolder,
                                    ProductsViewHolder viewHolder, Product product, int position) {

        mainViewHolder.increaseImgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart(viewHolder, product);
            }
        });

        mainViewHolder.addFirstProductButton.setOnClickListener(v -> onAddFirstProductClick(mainViewHolder, product, viewHolder, v));

        mainViewHolder.decreaseImgButton.setOnClickListener(v -> onDecreaseClick(product, viewHolder, v));

        // Row taps open details only when the adapter is not read-only.
        if (!isReadOnly)
            mainViewHolder.itemView.setOnClickListener(view -> onItemClick(position, view));

        // Tapping the overlay closes the open stepper.
        mainViewHolder.transView.setOnClickListener(this::onTransClick);

        mainViewHolder.itemCount.setOnClickListener(view -> onItemCountClick(mainViewHolder, view));

        mainViewHolder.itemWeight.setOnClickListener(view -> onItemWeightClick(mainViewHolder, view));
    }


    /**
     * Closes any other open stepper, opens this row's stepper and records it as the one open
     * popup.
     */
    private void onItemWeightClick(ProductsViewHolder viewHolder, View view) {
        hideSelectionViews();
        viewHolder.transView.setVisibility(VISIBLE);
        viewHolder.itemIncDecLayout.setVisibility(VISIBLE);
        visibleTransView = viewHolder.transView;
        visibleIncDecLayout = viewHolder.itemIncDecLayout;
    }

    /**
     * Same as onItemWeightClick, for the count field.
     */
    private void onItemCountClick(ProductsViewHolder viewHolder, View view) {
        hideSelectionViews();
        viewHolder.transView.setVisibility(VISIBLE);
        viewHolder.itemIncDecLayout.setVisibility(VISIBLE);
        visibleTransView = viewHolder.transView;
        visibleIncDecLayout = viewHolder.itemIncDecLayout;
    }

    private void notifyHolderRemoved(ProductsViewHolder holder) {
        // Runs from the posted task, reading the holder's position at that later time.
        notifyItemRemoved(holder.getAdapterPosition());
    }

    @Deprecated
    public final void removeProduct(ProductsViewHolder holder, Product product) {
        products.remove(product);
        cartDataSource.remove(market.getId(), product);
        try {
            notifyItemRemoved(holder.getAdapterPosition());
        } catch (IllegalStateException ex) {
            holder.itemView.post(() -> notifyHolderRemoved(holder));
        }
    }

    private void onTransClick(View view) {
        hideSelectionViews();
    }

    private void onItemClick(int position, View view) {
        openDetails(position);
    }

    /**
     * Order matters: the celebration check runs before the add because hasFreeItemInCart must see
     * the cart without this product, and the product is flagged before addToCart so the added item
     * carries the flag. If the count did not rise because a limit or offer rule refused the add,
     * the flag is cleared and no celebration starts.
     */
    private void onAddFirstProductClick(ProductsViewHolder viewHolder, Product product,
                                        ProductsViewHolder mainViewHolder, View view) {
        vibrate2();
        hideSelectionViews();
        viewHolder.transView.setVisibility(VISIBLE);
        viewHolder.itemIncDecLayout.setVisibility(VISIBLE);
        visibleTransView = viewHolder.transView;
        visibleIncDecLayout = viewHolder.itemIncDecLayout;
        // applyOffer replaces the product's price with the offer price, so the free-item price
        // test below uses it.
        applyOffer(product);
        boolean freeItem = isFreeItemCelebrationDue(product);
        int countBefore = getCartCount(product);
        product.setHasFreeItem(freeItem ? 1 : 0);
        addToCart(mainViewHolder, product);
        if (getCartCount(product) <= countBefore)
            product.setHasFreeItem(0);
        else if (freeItem)
            activity.startActivity(new Intent(activity, CelebrationActivity.class));
        // Broadcasts the cart total from AppPreferences so receivers of UPDATE_CART_COUNT can
        // refresh.
        activity.sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));
    }

    private void onDecreaseClick(Product product, ProductsViewHolder mainViewHolder, View view) {
        applyOffer(product);
        removeFromCart(mainViewHolder, product);
        activity.sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));
    }

    @Deprecated
    public final void addToCart(ProductsViewHolder mainViewHolder, Product product) {
        // Offer limits apply only to logged-in users; everyone else goes through the per-product
        // count restriction. The broadcast below is sent even when the add was refused.
        if ((product.getProductOffer() != null) &&
                (SessionManager.isLoggedIn(activity)))
            handleOfferAdd(mainViewHolder, product);
        else
            handleRestriction(mainViewHolder, product);

        activity.sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));
    }

    public final void applyOffer(Product product) {
        // Changes the Product itself, so getPrice returns the offer's new price from then on.
        if (product.getProductOffer() != null)
            product.setPrice(product.getProductOffer().getNewPrice());
    }

    @Deprecated
    public final void hideSelectionViews() {
        // Needs both views recorded; the fields are not cleared afterwards, so later calls hide
        // the same views again.
        if (visibleIncDecLayout != null && visibleTransView != null) {
            visibleTransView.setVisibility(View.INVISIBLE);
            visibleIncDecLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Deprecated
    public final void updateDecreaseIcon(ProductsViewHolder viewHolder, Product product) {
        // Reads the label written by getCountLabel. For weighed products the number before the
        // first space is compared with the minimum weight: "1.5 kg" against 0.5 shows minus, while
        // "0.5 kg" shows trash because one more decrement empties it. Labels of two characters or
        // fewer, such as "0", leave the icon unchanged. Counted products show minus above 1 and
        // trash at 1 or 0.
        if (!viewHolder.productCountTxtView.getText().equals("") && product.getProductWeight() != null) {
            String itemCount = viewHolder.productCountTxtView.getText().toString();
            if (itemCount.length() > 2) {
                if (Double.parseDouble(itemCount.substring(0, itemCount.indexOf(' ')))
                        > Double.parseDouble(product.getProductWeight().getMinimumWeight()))
                    viewHolder.decreaseImgButton.setImageResource(R.drawable.ic_minus);
                else
                    viewHolder.decreaseImgButton.setImageResource(R.drawable.ic_trash);
            }
        } else if (!viewHolder.productCountTxtView.getText().equals("") && product.getProductWeight() == null) {
            if (Integer.parseInt(viewHolder.productCountTxtView.getText().toString()) > 1)
                viewHolder.decreaseImgButton.setImageResource(R.drawable.ic_minus);
            else
                viewHolder.decreaseImgButton.setImageResource(R.drawable.ic_trash);
        }
    }

    /**
     * The loader calls this after new items arrive, so the next threshold crossing can request
     * another page.
     */
    public void resetLoading() {
        isLoading = false;
    }

    @Deprecated
    public final void setupLinearPagination() {
        // Only when isPaginated. Example: 50 items, last visible position 30 and threshold 20 give
        // 50 ≤ 50, so onLoadMore fires once and isLoading blocks further calls until resetLoading.
        if (isPaginated && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    onScrollDy(dy);
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (!isLoading && (firstVisibleItem <= (lastVisibleItem + visibleThreshold))) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }

                }
            });
        }
    }

    @Deprecated
    public final void setupGridPagination() {

        // Unlike the linear version this needs no isPaginated flag, and every scroll also closes
        // the open stepper.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    onScrollDy(dy);
                    firstVisibleItem = layoutManager.getItemCount();

                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    if (!isLoading && (firstVisibleItem <= (lastVisibleItem + visibleThreshold))) {
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                        isLoading = true;
                    }
                    hideSelectionViews();
                }
            });
        }
    }

    @Deprecated
    public final void setupPagination() {
        // Each setup method checks the layout manager itself, so if none is set on the
        // RecyclerView when the constructor runs, no listener is attached.
        setupGridPagination();
        setupLinearPagination();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (products != null && !products.isEmpty()) return products.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list is never asked for a position because getItemCount is 0 then; null entries
        // give type 0, the load-more row.
        if (products.isEmpty()) return 1;
        return products.get(position) == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Load-more rows need no binding.
        if (holder instanceof ProductsViewHolder) {
            ProductsViewHolder productsViewHolder = (ProductsViewHolder) holder;
            Product product = products.get(position);
            bindCalories(productsViewHolder, product);
            // Weighed products show the per-kilogram currency label.
            if (product.getProductWeight() == null)
                productsViewHolder.productCurrencyTv.setText(activity.getString(R.string.currency));
            else
                productsViewHolder.productCurrencyTv.setText(activity.getString(R.string.currency_per_kg));
            bindCountViews(productsViewHolder, product);
            productsViewHolder.bindImage(product);
            productsViewHolder.productNameTxtView.setText(product.getName());
            // bindProductViews runs getCountLabel, which overwrites the per-unit calories from
            // bindCalories with the total; bindStockState comes last so its listener choices
            // replace earlier ones.
            bindProductViews(productsViewHolder, product);
            updateDecreaseIcon(productsViewHolder, product);
            bindStockState(position, productsViewHolder, product);
            // Registers with the store a callback that writes new counts for this product and
            // redraws the row through updateCartCount; this happens on every bind.
            cartDataSource.addProductListener(product, integer -> updateCartCount(product, holder, integer));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, so payloads are
        // ignored and the whole row rebinds.
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Called once each time scrolling nears the end while no load is pending.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner rather than static because the constructor reads isPaginated and bindImage uses the
     * adapter's activity.
     */
    public class ProductsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.increaseImgButton)
        public ImageButton increaseImgButton;
        @BindView(R.id.decreaseImgButton)
        public ImageButton decreaseImgButton;
        @BindView(R.id.addFirstProductButton)
        public ImageView addFirstProductButton;
        @BindView(R.id.productNameTxtView)
        public TextView productNameTxtView;
        @BindView(R.id.totalPriceTxtView)
        public TextView priceTxtView;
        @BindView(R.id.productCountTxtView)
        public TextView productCountTxtView;
        @BindView(R.id.offerPriceTxtView)
        public TextView offerPriceTxtView;

        @BindView(R.id.oldPriceTxtView)
        public TextView oldPriceTxtView;

        @BindView(R.id.offerPercentTxtView)
        public TextView offerPercentTxtView;

        @BindView(R.id.offerLayout)
        public LinearLayout offerLayout;

        @BindView(R.id.productImageView)
        public ImageView productImageView;

        @BindView(R.id.promo_txt_view)
        public TextView promotedTxtView;

        @BindView(R.id.productBundleButton)
        public Button productBundleButton;

        @BindView(R.id.product_currency_tv)
        public TextView productCurrencyTv;

        @BindView(R.id.product_layout)
        public LinearLayout linearLayout;

        @BindView(R.id.item_inc_dec_layout)
        public View itemIncDecLayout;

        @BindView(R.id.itemCount)
        public TextView itemCount;

        @BindView(R.id.itemWeight)
        public TextView itemWeight;

        @BindView(R.id.lockLayout)
        public View lockLayout;
        @BindView(R.id.out_of_stock_Layout)
        public View outOfStockLayout;

        @BindView(R.id.lockMsg_tv)
        public TextView lockMsgTextView;
        @BindView(R.id.cal_tv)
        public TextView calTextView;
        @BindView(R.id.transView)
        public View transView;


        public ProductsViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            // Fills the @BindView fields through the generated binding before anything reads them.
            ButterKnife.bind(this, itemView);
            // Both branches set the same grid cell size.
            if (isPaginated) applyTabletItemLayout(context);
            else applyPhoneItemLayout(context);
            // Count text shrinks from 16 down to 8 in steps of 1; unit 1 is
            // TypedValue.COMPLEX_UNIT_DIP.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(productCountTxtView, 8, 16, 1, 1);
        }

        public void applyPhoneItemLayout(Context context) {
            // Width is the system screen width in dp minus 10, divided by 2.1, then converted back
            // to pixels. Example: 1080 px at density 3 is 360 dp, and (360 − 10) / 2.1 ≈ 166.7 dp
            // is about 500 px, so two cells fit a row; margins are 2 dp, or 6 px here.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(
                    (int) (((int) (screenWidth / displayMetrics.density) - 10) / 2.1 * displayMetrics.density), ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            layoutParams.rightMargin = margin;
            layoutParams.leftMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
            itemView.setLayoutParams(layoutParams);
        }

        public void bindImage(Product product) {
            // Prefers the small image, then the main image, and shows an error drawable if a URL
            // fails to load; with neither URL, the launcher icon is shown.
            String imageUrl = product.getImage();
            String smallImageUrl = null;

            if (product.getImages() != null) smallImageUrl = product.getImages().getSmall();

            if (smallImageUrl != null && !smallImageUrl.isEmpty()) {
                Glide.with(activity)
                        .load(smallImageUrl)
                        .apply(new RequestOptions().error(R.drawable.ic_orange_error_256))
                        .into(productImageView);
            } else if (imageUrl != null && !imageUrl.isEmpty())
                Glide.with(activity)
                        .load(imageUrl)
                        .apply(new RequestOptions().error(R.drawable.ic_orange_error_256))
                        .into(productImageView);
            else {
                Glide.with(activity)
                        .load(R.mipmap.ic_launcher)
                        .into(productImageView);
            }
        }

        /**
         * Uses the same width formula and margins as applyPhoneItemLayout.
         */
        public void applyTabletItemLayout(Context context) {
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(
                    (int) (((int) (screenWidth / displayMetrics.density) - 10) / 2.1 * displayMetrics.density), ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            layoutParams.rightMargin = margin;
            layoutParams.leftMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
            itemView.setLayoutParams(layoutParams);
        }
    }

}
