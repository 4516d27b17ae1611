/*
 * Shows the current market's cart in a RecyclerView and lets each row change its quantity, delete
 * itself or open the product. Items are loaded per market from a CartDataSource. Each quantity is
 * read back from that source by position through getQuantity, so the local list and the source
 * must stay in the same order. Binding a row sets the shared context field, which every later
 * formatting, toast and navigation call uses. Increase taps pass through offer, per-product and
 * box limits before incrementing. Every change then refreshes the row's count, total and
 * delete/decrease buttons, and updates the fragment's subtotal. Count changes and deletions also
 * broadcast the new cart count.
 */
package com.obvobex.zadfresh.ui.checkout.cart.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.cart.CartItem;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.product.Product;
import com.obvobex.zadfresh.model.product.ProductOffer;
import com.obvobex.zadfresh.model.settings.SettingModel;
import com.obvobex.zadfresh.model.weight.ProductWeight;
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity;
import com.obvobex.zadfresh.ui.restaurents.restaurantsproducts.RestaurantsProductDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import unnamed.AppPreferences;
import unnamed.CrashReporter;
import unnamed.ListMapper;
import unnamed.SessionManager;
import unnamed.StoreSession;
import unnamed.StringArrayJoiner;

public class CartAdapter extends RecyclerView.Adapter {

    /**
     * Taken from the most recently bound row, not the constructor, so any method that uses it
     * needs at least one bind to have happened.
     */
    public Context context;
    public CartDataSource cartDataSource;
    public CartFragment fragment;
    /**
     * Loaded from the data source for the market captured at construction, in the order that
     * getQuantity and row positions rely on.
     */
    public List<CartItem> cartItems;
    /**
     * Read once from StoreSession. Every data-source call uses its id, including reloads in
     * updateDataSource.
     */
    public Market market;
    /**
     * While true, rows show the delete checkbox, and a tap toggles it instead of navigating.
     */
    public boolean selectionMode = false;
    /**
     * Starts at -1 so the row at position 0 still gets the slide-in animation.
     */
    public int lastAnimatedPosition = -1;
    public ItemSelectionListener listener;
    public boolean restaurantMode;

    /**
     * Told which positions were checked or unchecked while in selection mode.
     */
    public interface ItemSelectionListener {
        void onItemMarked(int position);

        void onItemUnmarked(int position);
    }

    public CartAdapter(CartFragment fragment, CartDataSource cartDataSource,boolean restaurantMode,ItemSelectionListener listener) {
        this.cartDataSource = cartDataSource;
        this.fragment = fragment;
        this.restaurantMode=restaurantMode;
        market = StoreSession.getCurrentMarket();
        this.cartItems = cartDataSource.loadItems(market.getId());
        this.listener=listener;

    }

    /**
     * Sets the flag on the item itself, so it survives rebinding while selection mode lasts.
     */
    public final void markItem(int position,CartItem item){
        item.setMarked(true);
        listener.onItemMarked(position);
    };

    public final void unmarkItem(int position,CartItem item){
        item.setMarked(false);
        listener.onItemUnmarked(position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_swipe_cart, parent, false);
        return new CartViewHolder(v);
    }

    /**
     * Reloads the items for the stored market, not a new one, then redraws every row.
     */
    public void updateDataSource(CartDataSource inDataSource) {
        this.cartItems = inDataSource.loadItems(market.getId());
        this.cartDataSource = inDataSource;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder target, final int position) {

        // context is refreshed here on every bind.
        final CartViewHolder holder = (CartViewHolder) target;
        context = holder.itemView.getContext();
        CartItem cartItem = cartItems.get(position);
        String generalId;
        Product product = ListMapper.toProduct(cartItem.getProduct());

        // Products with custom options are identified by their generated id; the rest use the cart
        // item's product id. The result is passed on to the price and listener helpers.
        if (product.getCustomOptionsList() != null && !product.getCustomOptionsList().isEmpty())
            generalId = product.getGeneratedId();
        else generalId = String.valueOf(cartItem.getProductId());

        // Attached before the setChecked calls below, so any state change they make also runs
        // markItem or unmarkItem and notifies the listener.
        holder.deleteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked)
                {
                    holder.deleteCheckBox.setBackgroundResource(R.drawable.ic_group_mark_wrapper);
                    markItem(position,cartItem);

                } else {
                    holder.deleteCheckBox.setBackgroundResource(R.drawable.ic_ellipse_50_wrapper);
                    unmarkItem(position,cartItem);

                }

            }


        });

        // In selection mode the box mirrors the stored mark. Outside it, the mark is cleared so
        // that leaving selection mode resets every row as it rebinds.
        if (selectionMode)
        {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteCheckBox.setChecked(cartItem.isMarked());

        }
        else
        {
            holder.deleteCheckBox.setChecked(false);
            cartItem.setMarked(false);
            holder.deleteLayout.setVisibility(View.GONE);
        }
        holder.loadProductImage(product.getImage(),product);
        // Loads the image a second time from the raw cart product, mapped again. Both calls go to
        // the same ImageView, so the later load is the one that is requested last.
        holder.loadProductImage(cartItem.getProduct().getImage(), ListMapper.toProduct(cartItem.getProduct()));
        holder.productTitleTextView.setText(product.getName());
        bindFreeItemLabel(product,holder);
        bindTotalPrice(holder,product,generalId);

        bindPriceText(holder, product);
        setupClickListeners(holder,product, generalId);
        // Only positions beyond the furthest row animated so far slide in. Scrolling back up or
        // rebinding does not replay the animation.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_from_right);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Sets the per-unit price line. Plain products show the offer's new price or the regular
     * price. Weighted products show the minimum-weight offer price or the minimum-weight price.
     * Both branches below prefix the same unit label.
     */
    public final void bindPriceText(CartViewHolder holder, Product product) {
        String price;
        if (product.getProductWeight() == null) {

            if (product.getProductOffer() != null)
                price = formatPrice(product.getProductOffer().getNewPrice());
            else
                price = formatPrice(product.getPrice());
        } else {
            if (product.getProductOffer() != null)
                price = formatPrice(String.valueOf(product.getProductWeight().getMinimumWeightOfferPrice()));
            else
                price = formatPrice(String.valueOf(product.getProductWeight().getMinimumWeightPrice()));
        }

        if (product.getProductWeight() == null)
            holder.productPriceTxtView.setText(String.format("%s %s", context.getString(R.string.unit), price));
        else
            holder.productPriceTxtView.setText(String.format("%s %s", context.getResources().getString(R.string.unit), price));
    }

    @Override
    public int getItemCount() {
        if (cartItems == null)
            return 0;
        return cartItems.size();
    }

    /**
     * Runs the amount through StringArrayJoiner.format, then appends a space and the currency
     * string with a 28-pixel size span. It returns the joined text as a String.
     */
    public final String formatPrice(String input) {
        SpannableString relpacement = new SpannableString(StringArrayJoiner.format(input));
        String currType = context.getString(R.string.s_r_currency);
        SpannableString currencyType = new SpannableString(currType);
        currencyType.setSpan(new AbsoluteSizeSpan(28), 0, currType.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        CharSequence finalCartText = TextUtils.concat(relpacement,
                " ", currencyType);
        return String.valueOf(finalCartText);
    }

    /**
     * Also refreshes the count views right away, so a bound row shows its current quantity and the
     * right delete/decrease button before any tap.
     */
    public final void setupClickListeners(CartViewHolder holder,Product product, String generalId) {
        final Product finalProduct = product;
        holder.mainLayout.setOnClickListener(v -> onItemClicked(holder, finalProduct,generalId,v));
        updateQuantityViews(holder,finalProduct, generalId);
        holder.increaseImgButton.setOnClickListener(v -> onIncreaseClicked(holder, finalProduct,generalId,v));
        holder.decreaseImgButton.setOnClickListener(v -> onDecreaseClicked(holder, product,generalId,v));

        holder.deleteImageButton.setOnClickListener(v -> holder.deleteItem());
    }


    /**
     * In selection mode the tap only flips the checkbox, and its listener does the marking.
     * Otherwise an external product priced "0" opens the unknown-product editor, and any other
     * product opens its details.
     */
    private void onItemClicked(CartViewHolder holder,Product product, String generalId,View view)
    {
        if (selectionMode) {
            if (holder.deleteCheckBox.isChecked())
                holder.deleteCheckBox.setChecked(false);
            else holder.deleteCheckBox.setChecked(true);
        }
        else if (cartItems != null && cartItems.get(holder.getAdapterPosition()) != null &&
                cartItems.get(holder.getAdapterPosition()).getProduct() != null) {
            if (product.getExternal() == 1 && product.getPrice().equals("0")) {
                openAddUnknownProduct(holder,product, generalId);
                return;
            }
            else openProductDetails(product);

        }
    }

    private void onIncreaseClicked(CartViewHolder holder, Product finalProduct, String str, View v) {
        // Skips taps on a row that has no adapter position, since getQuantity would then look up
        // index -1.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        addItemWithOfferCheck(holder, finalProduct, str);
    }
    /**
     * Offer limits apply only to logged-in users with an offer. Anyone else goes through the
     * per-product restriction. The count broadcast is sent even when a limit blocked the
     * increment.
     */
    public final void addItemWithOfferCheck(CartViewHolder holder, Product product, String str) {
        if (product.getProductOffer() != null && SessionManager.isLoggedIn(context)) {
            applyOfferIncrement(holder, product, str);
        } else {
            applyRestrictedIncrement(holder, product, str);
        }
        context.sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));

    }


    /**
     * A null restriction means no cap. With a cap of 5, a count of 4 increments to 5, and the next
     * tap shows the "can not order more 5" toast.
     */
    public final void applyRestrictedIncrement(CartViewHolder holder, Product product, String str) {
        int count = getQuantity(holder.getAdapterPosition());
        Integer restrictionCount = product.getProductCountRestriction();
        if (restrictionCount == null || count < restrictionCount)
            incrementQuantity(holder, product, str);
        else {
            String message = context.getString(R.string.can_not_order_more) + " " + restrictionCount + " " + context.getString(R.string.from_this_product);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * A maxTotalUses of 0 means the offer has no total cap, so the item simply increments.
     * Example: a cap of 10 with 7 uses and quantity 2 gives 9, which is at most 10, so the daily
     * checks run with 3 remaining.
     */
    public final void applyOfferIncrement(CartViewHolder holder, Product p, String str) {
        ProductOffer pOffer = p.getProductOffer();
        int qty = getQuantity(holder.getAdapterPosition());
        int maxOrders = pOffer.getMaxTotalUses();
        if (maxOrders != 0) {
            int ordersPerDay = pOffer.getMaxUsesPerDay();
            int totalUsesPerDay = pOffer.getUsesPerDay();
            int productTotalUses = pOffer.getTotalUses();
            int maxOrdersAvailable = maxOrders - productTotalUses;

            // Blocks when the total cap is already reached or when the current quantity would push
            // past it.
            if (!(productTotalUses >= maxOrders) && !(productTotalUses + qty > maxOrders))
                checkOfferLimits(holder, p, str, qty, ordersPerDay, totalUsesPerDay, maxOrdersAvailable);
            else
                Toast.makeText(context, context.getString(R.string.offer_total_uses_error_message), Toast.LENGTH_SHORT).show();
        } else incrementQuantity(holder, p, str);
    }

    /**
     * Example: a daily cap of 5 with 1 use today and quantity 2 gives 3, which is below 5, so the
     * daily check passes. Quantity 2 is then below the 3 remaining, so the item increments.
     * Reaching the daily cap exactly is already refused here, since the comparison is >=.
     */
    public final void checkOfferLimits(CartViewHolder holder, Product p, String str, int qty, int ordersPerDay, int totalUsesPerDay, int maxOrdersAvailable) {

        if (!(totalUsesPerDay >= ordersPerDay) && !(totalUsesPerDay + qty >= ordersPerDay)) {
            if (qty < maxOrdersAvailable)
                incrementQuantity(holder, p, str);
            else {
                String errorMessage =
                        context.getString(R.string.offer_remaining_uses_error_message) + " " + maxOrdersAvailable + " " + context.getString(R.string.offer_remaining_times);
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();

            }
        } else
            Toast.makeText(context, context.getString(R.string.offer_uses_per_day_error_message), Toast.LENGTH_SHORT).show();

    }

    /**
     * Box products give one unit back to the shared box counter before the data source is
     * decremented, keeping the counter in line with the number of boxed units in the cart.
     */
    private void onDecreaseClicked(CartViewHolder holder, Product finalProduct, String str, View v) {
        int postion = holder.getAdapterPosition();
        if (postion != RecyclerView.NO_POSITION) {
            if (finalProduct.getBox() == 1) {
                int boxes = AppPreferences.getBoxes(context);
                boxes -= 1;
                AppPreferences.setBoxes(boxes, context);
            }
            cartDataSource.decrementProduct(market.getId(), cartItems.get(postion).getProduct());
            updateQuantityViews(holder, finalProduct, str);
            context.sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));

        }
    }


    /**
     * Weighted products show the total weight rather than the unit count. For example, a minimum
     * weight of "0.5" at quantity 3 gives "1.5" followed by the kilogram label.
     */
    public final String formatCountText(CartViewHolder holder,Product product, String generalId) {
        int qty = getQuantity(holder.getAdapterPosition());
        String finalStr;
        ProductWeight productWeight = product.getProductWeight();
        if (productWeight == null) {
            finalStr = String.valueOf(qty);
        } else {
            // Throws NumberFormatException if the minimum weight is not numeric text.
            double weight = Double.parseDouble(productWeight.getMinimumWeight()) * qty;
            finalStr = String.format("%s %s", String.valueOf(weight), context.getString(R.string.kilo_gram));
        }
        return finalStr;
    }

    /**
     * Restaurant products with custom options open the restaurant screen in edit mode, with the
     * product passed as an extra. All others are passed as a one-item list saved to
     * AppPreferences, and the details screen opens with no history.
     */
    public final void openProductDetails(Product product){
                if (restaurantMode&&product.getCustomOptionsList()!=null&&product.getCustomOptionsList().isEmpty()==false) {
                    Intent intent = new Intent(context, RestaurantsProductDetailsActivity.class);
                        intent.putExtra("cart_type","main_cart");
                    intent.putExtra("is_searched", false);
                        intent.putExtra("product", product);
                        intent.putExtra("launchMode","launchModeEdit");
                        context.startActivity(intent);
                        return;
                    }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                List<Product> productsFromStart = new ArrayList<Product>();
                productsFromStart.add(product);
                AppPreferences.saveProductsFromStart(ListMapper.mapList(productsFromStart), context);
                intent.putExtra("cart_type","main_cart");
                intent.putExtra("is_searched", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(intent);

    }

    /**
     * Copies the current quantity onto the product and moves its image into AppPreferences. The
     * image is cleared before the product goes into the intent extra. Any failure, including a
     * context that is not an Activity, is reported and logged rather than thrown.
     */
    public final void openAddUnknownProduct(CartViewHolder holder,Product product, String generalId) {
        try {
                product.setCount(getQuantity(holder.getAdapterPosition()));
                cacheUnknownProductImage(product.getImage());
                product.setImage(null);
                Intent intent = new Intent(context, AddUnknownProductActivity.class);
                intent.putExtra("unknown_product", product);
                ((Activity) context).startActivityForResult(intent, 301);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
            Log.e("showProductDialog", e.getMessage());
        }
    }

    public final void cacheUnknownProductImage(String img) {
        AppPreferences.putOrRemoveString(context, "unknown_product_image", img);
    }
    /**
     * Rewrites the count and total, then asks the fragment to refresh its subtotal. At a quantity
     * below 2 the delete button replaces the decrease button, so the decrease button never takes a
     * row below 1.
     */
    public final void updateQuantityViews(CartViewHolder holder,Product finalProduct, String str) {
        if (finalProduct.getProductWeight() != null)
            holder.productCountTxtView.setTextSize(12);
        else holder.productCountTxtView.setTextSize(16);
        holder.productCountTxtView.setText(formatCountText(holder,finalProduct, str));
        bindTotalPrice(holder,finalProduct, str);
        fragment.updateSubtotalText();
        int postion = holder.getAdapterPosition();
        if (getQuantity(postion) < 2) {
            holder.deleteImageButton.setVisibility(View.VISIBLE);
            holder.decreaseImgButton.setVisibility(View.GONE);
        } else {
            holder.deleteImageButton.setVisibility(View.GONE);
            holder.decreaseImgButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Box products go through the box limit check. Others are added directly, with boxes ignored.
     */
    public final void incrementQuantity(CartViewHolder holder,Product finalProduct, String str) {
        if (finalProduct.getBox() == 1) {
            addBoxToCart(holder,finalProduct, str);
        } else {
            addToCart(holder,finalProduct, 0, false);
            updateQuantityViews(holder,finalProduct, str);
        }
    }

    /**
     * The box limit and its message come from the saved settings when present. Otherwise they
     * default to 3 and the driver-safety text. The box counter is shared across the whole cart,
     * not kept per product.
     */
    public final void addBoxToCart(CartViewHolder holder,Product finalProduct, String str) {
        int boxes = AppPreferences.getBoxes(context);
        int maxNumberRestriction = 3;
        String msgAlert = context.getString(R.string.driver_safety);
        SettingModel model = AppPreferences.getSettings(context);
        if (model != null) {
            msgAlert = model.getMaxNumberMessage();
            maxNumberRestriction = model.getMaxNumberOfBoxes();
        }
        if (boxes < maxNumberRestriction) {
            addToCart(holder,finalProduct, boxes, true);
            updateQuantityViews(holder,finalProduct, str);
        } else {
            Toast.makeText(context, msgAlert, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * The incoming boxes value is the counter read in addBoxToCart, so the stored counter becomes
     * that value plus one.
     */
    public final void addToCart(CartViewHolder holder,Product finalProduct, int boxes, boolean box) {
        if (box) {
            boxes += 1;
            AppPreferences.setBoxes(boxes, context);
        }
        int postion = holder.getAdapterPosition();


        com.obvobex.zadfresh.data.model.market.products.Product ll = cartItems.get(postion).getProduct();

        cartDataSource.incrementProduct(market.getId(), ll);
    }

    /**
     * Without custom option bodies, quantity 1 of a free-item product shows the "free" label, and
     * external products priced "0" show the not-yet-calculated label. Everything else is priced
     * per unit or by weight. With custom options, the base price and each option's price are
     * summed as floats and multiplied by quantity. For example, 10 + 2 + 3 at quantity 2 shows
     * "30.0" with no currency formatting.
     */
    public final void bindTotalPrice(CartViewHolder holder,Product product, String lookUpString) {
        String msgPrice = "";
        if (product.getProductCustomOptionBodyList() == null || product.getProductCustomOptionBodyList().isEmpty()) {
            if (getQuantity(holder.getAdapterPosition()) == 1 && product.hasFreeItem()) {
                msgPrice = context.getString(R.string.free);
            } else {
                if (product.getExternal() == 1 && product.getPrice().equals("0"))
                    msgPrice = context.getString(R.string.not_calc_yet);
                else {
                    if (product.getProductWeight() == null)
                        msgPrice = calculateUnitPrice(holder,product, lookUpString);
                    else
                        msgPrice = calculateWeightPrice(holder,product, lookUpString);
                }
            }
            holder.totalPriceTxtView.setText(msgPrice);
        } else {
            // Any non-numeric price here throws NumberFormatException during binding.
            float price = Float.parseFloat(product.getPrice());
            for (int i = 0; i < product.getProductCustomOptionBodyList().size(); i++) {
                price += Float.parseFloat(product.getProductCustomOptionBodyList().get(i).getPrice());
            }
            int countPrice = getQuantity(holder.getAdapterPosition());
            price = price * countPrice;
            holder.totalPriceTxtView.setText(String.valueOf(price));
        }
    }

    /**
     * A free-item product charges for one unit fewer. For example, a price of 5 at quantity 3 is
     * formatted from 5 × 2 = 10.0. The offer's new price replaces the regular price when an offer
     * exists.
     */
    public final String calculateUnitPrice(CartViewHolder holder,Product product, String lookUpString) {
        String msgPrice;
        if (product.getProductOffer() != null) {
            msgPrice = product.hasFreeItem() ?
                    formatPrice(String.valueOf(Float.parseFloat(product.getProductOffer().getNewPrice()) * (getQuantity(holder.getAdapterPosition()) - 1)))
                    :
                    formatPrice(String.valueOf((Float.parseFloat(product.getProductOffer().getNewPrice()) * getQuantity(holder.getAdapterPosition()))));
        } else {
            msgPrice = product.hasFreeItem() ?
                    formatPrice(String.valueOf(Float.parseFloat(product.getPrice()) * (getQuantity(holder.getAdapterPosition()) - 1)))
                    :
                    formatPrice(String.valueOf((Float.parseFloat(product.getPrice()) * getQuantity(holder.getAdapterPosition()))));
        }
        return msgPrice;
    }

    /**
     * Uses the minimum-weight price per quantity step, with the same one-unit-free rule as unit
     * pricing. Offers delegate to calculateOfferWeightPrice.
     */
    public final String calculateWeightPrice(CartViewHolder holder,Product product, String lookUpString) {
        String msgPrice;
        if (product.getProductOffer() != null)
            msgPrice = calculateOfferWeightPrice(holder,product, lookUpString);
        else {
            msgPrice = product.hasFreeItem() ?
                    formatPrice(String.valueOf(product.getProductWeight().getMinimumWeightPrice() * (getQuantity(holder.getAdapterPosition()) - 1)))
                    :
                    formatPrice(String.valueOf(product.getProductWeight().getMinimumWeightPrice() * getQuantity(holder.getAdapterPosition())));
        }
        return msgPrice;
    }

    /**
     * Same rule as the non-offer weight price, but using the minimum-weight offer price.
     */
    public final String calculateOfferWeightPrice(CartViewHolder holder,Product product, String lookUpString) {
        String msgPrice;
        msgPrice = product.hasFreeItem() ?
                formatPrice(String.valueOf(product.getProductWeight().getMinimumWeightOfferPrice() * (getQuantity(holder.getAdapterPosition()) - 1)))
                :
                formatPrice(String.valueOf(product.getProductWeight().getMinimumWeightOfferPrice() * getQuantity(holder.getAdapterPosition())));
        return msgPrice;
    }

    /**
     * Uses the offer's own text when it has one, and a generic free-item label otherwise. The
     * label is hidden for products without a free item.
     */
    public final void bindFreeItemLabel(Product product, CartViewHolder holder) {
        if (product.hasFreeItem()) {
            if (product.getFreeItemOffers() != null && product.getFreeItemOffers().getText() != null)
                holder.freeItemTxtView.setText(product.getFreeItemOffers().getText());
            else
                holder.freeItemTxtView.setText(context.getString(R.string.txt_free_item_offer));
            holder.freeItemTxtView.setVisibility(View.VISIBLE);
        } else {
            holder.freeItemTxtView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the cart item at that position and asks the data source for its count in the
     * current market. The position must be valid for cartItems, or the list lookup throws.
     */
    public final int getQuantity(int pos) {
        com.obvobex.zadfresh.data.model.market.products.Product ll = cartItems.get(pos).getProduct();
        return cartDataSource.getProductItemCount(market.getId(), ll);
    }


    /**
     * Inner class, so it reads the adapter's cartItems, cartDataSource, market and context
     * directly.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productNameTxtView)
        public TextView productTitleTextView;
        @BindView(R.id.productPriceTxtView)
        public TextView productPriceTxtView;
        @BindView(R.id.totalPriceTxtView)
        public TextView totalPriceTxtView;
        @BindView(R.id.mainLayout)
        public FrameLayout mainLayout;
        @BindView(R.id.productImageView)
        public ImageView productImageView;
        @BindView(R.id.increaseImgButton)
        public ImageButton increaseImgButton;
        @BindView(R.id.decreaseImgButton)
        public ImageButton decreaseImgButton;
        @BindView(R.id.productCountTxtView)
        public TextView productCountTxtView;
        @BindView(R.id.deleteImgButton)
        public ImageButton deleteImageButton;
        @BindView(R.id.delete_checkbox)
        public CheckBox deleteCheckBox;
        @BindView(R.id.delete_layout)
        public View deleteLayout;
        @BindView(R.id.item_product_inc_dec_layout)
        public View incDecLayout;
        @BindView(R.id.promo_txt_view)
        public TextView freeItemTxtView;

        public CartViewHolder(View v) {
            super(v);
            // Fills the annotated fields through the generated
            // CartAdapter$CartViewHolder_ViewBinding.
            ButterKnife.bind(this, v);
        }

        /**
         * Reads the quantity before removing the item, because getQuantity indexes cartItems by
         * position and would hit a different item afterwards. The quantity is then subtracted from
         * the box counter for box products. Any exception is reported and shown as a delete-failed
         * toast.
         */
        public final void deleteItem() {
            try {
                int position = getAdapterPosition();
                int units = getQuantity(position);
                CartItem cartItem = cartItems.remove(position);
                // Delete from dataSource
                cartDataSource.remove(market.getId(), cartItem.getProduct());
                if (ListMapper.toProduct(cartItem.getProduct()).getBox() == 1)
                    AppPreferences.setBoxes(AppPreferences.getBoxes(context) - units, context);
                // A full refresh rather than a single-item removal, so every row rebinds at its
                // new position.
                notifyDataSetChanged();
                fragment.updateCartTotals();
                context.sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));

            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
                Toast.makeText(context, R.string.product_delete_fail, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * External products priced "0" carry their image as Base64 text, which is decoded to a
         * bitmap. Any other non-empty value is loaded as a URL, with the launcher icon as
         * placeholder and an error drawable on failure. A null or empty value shows the launcher
         * icon.
         */
        public void loadProductImage(String imageUrl, Product currentProduct) {
            if (currentProduct.getExternal() == 1 && currentProduct.getPrice().equals("0") && imageUrl != null) {
                byte[] decodedString = Base64.decode(imageUrl, Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                Glide.with(context)
                        .load(decodedByte)
                        .into(productImageView);
            } else if (imageUrl != null && !imageUrl.isEmpty()) {
                Glide.with(context)
                        .load(imageUrl)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.drawable.ic_orange_error_256))
                        .into(productImageView);
            } else {
                Glide.with(context)
                        .load(R.mipmap.ic_launcher)
                        .apply(new RequestOptions())
                        .into(productImageView);
            }
        }


    }

    /**
     * Redraws every row, so checkboxes appear, or disappear with their marks cleared, right away.
     */
    public void setSelectionMode(boolean selectionMode)
    {
        this.selectionMode=selectionMode;
        notifyDataSetChanged();
    }
}
