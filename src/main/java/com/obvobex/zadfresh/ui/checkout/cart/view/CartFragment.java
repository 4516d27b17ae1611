/*
 * Shows the current market's cart, keeps it in step with the stored cart and with cart-update
 * broadcasts, and leads on to checkout. On resume, refreshCartContent either builds the list
 * straight from stored items for restaurant markets, or asks CartPresenter for fresh product data,
 * which onProductsLoaded merges back into storage before the adapter is built. The cartDataSource
 * field is the shared store that the list, totals and edit actions read and write by market id,
 * and the adapter is refreshed from it after each change. Edit mode tracks picked products in
 * markedProducts and allMarked. Clear-all can be undone from a snackbar, and products outside the
 * catalogue take ids from a counter that onDestroy resets.
 */
package com.obvobex.zadfresh.ui.checkout.cart.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.broadcast.CartUpdatedBroadcast;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.cart.CartItem;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.ui.account.AccountActivity;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.view.CheckOutOptionsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AlertSheetDialog;
import unnamed.AppPreferences;
import unnamed.CartBaseFragment;
import unnamed.CartLoadListener;
import unnamed.CartPresenter;
import unnamed.CartViewListener;
import unnamed.CrashReporter;
import unnamed.FragmentNavigator;
import unnamed.LocaleManager;
import unnamed.StoreSession;

/**
 * Acts as the receiver of local cart updates, the presenter's load callback, the view callback and
 * the adapter's selection listener, so each interface routes into the methods below.
 */
public class CartFragment extends CartBaseFragment implements CartUpdatedBroadcast.CartUpdateListener, CartLoadListener, CartViewListener, CartAdapter.ItemSelectionListener {
    @BindView(R.id.EmptyCardRL)
    public CardView emptyCardRL;

    @BindView(R.id.LLHaveProd)
    public LinearLayout lLHaveProd;

    @BindView(R.id.container)
    public LinearLayout containerLayout;

    @BindView(R.id.rv_history_orders)
    public RecyclerView recyclerView;

    @BindView(R.id.subtotalValueTextView)
    public TextView subtotalValueTextView;

    @BindView(R.id.total_price_layout)
    public LinearLayout totalPriceLayout;

    @BindView(R.id.checkOutButton)
    public LinearLayout checkOutButton;

    @BindView(R.id.badgeCartTxtView)
    public TextView badgeTxtView;

    @BindView(R.id.add_unknown_product_button)
    public View addUnknownProductLayout;

    @BindView(R.id.edit_products_layout)
    public View editProductsLayout;

    @BindView(R.id.delete_txt)
    public TextView deleteTxt;

    @BindView(R.id.mark_all_txt)
    public TextView markAllTxt;

    /**
     * Set only when the host context implements FragmentNavigator; onResume, updateCartTotals and
     * onDeleteClicked call it directly, so the host has to implement it.
     */
    public FragmentNavigator cartListener;

    /**
     * Set by the snackbar's undo action; once true, dismissing the snackbar no longer drops
     * undoCartDataSource.
     */
    public boolean restoreRequested = false;
    /**
     * cartDataSource is the live store; undoCartDataSource holds the same store after a clear-all
     * until the snackbar is dismissed without undo.
     */
    public CartDataSource cartDataSource, undoCartDataSource;
    /**
     * Copy of the stored items taken before clear-all, written back by undoClearCart.
     */
    private List<CartItem> undoCartItems;
    private CartUpdatedBroadcast cartUpdatedBroadcast;
    public CartAdapter cartAdapter;
    public CartPresenter cartPresenter;
    public Market market;
    public int cartItemCount = 0;
    /**
     * Source of ids for products outside the catalogue: each one added, edited or reloaded takes
     * the next value, so after an onDestroy reset ids start again at 1.
     */
    public int unknownProductCounter = 0;
    /**
     * Products picked in edit mode, passed as a whole to cartDataSource.remove on delete.
     */
    public List<Product> markedProducts = new ArrayList<>();
    public boolean allMarked = false;

    public static CartFragment newInstance() {
        return new CartFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter gets this fragment as its listener and the data source held in the field
        // at attach time.
        cartPresenter = new CartPresenter(this, cartDataSource);
        if (context instanceof FragmentNavigator) {
            cartListener = (FragmentNavigator) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The activity field is set here because registerCartReceiver and most later methods use
        // it.
        activity = getActivity();
        // The cast requires the host to be an AppCompatActivity.
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(R.string.my_cart);
        // Registered in onCreate and unregistered in onDestroy, so updates still arrive while the
        // view is recreated.
        registerCartReceiver();
        market = StoreSession.getMarket();
    }

    public final void registerCartReceiver() {
        cartUpdatedBroadcast = new CartUpdatedBroadcast(this);
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(cartUpdatedBroadcast,
                        new IntentFilter("cart_updated_action"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.delete_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        applyLocale(activity);
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        ButterKnife.bind(this, view);
        // With this false the fragment adds no menu items, so delete_menu and
        // onOptionsItemSelected only take effect if it is set true again.
        setHasOptionsMenu(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the market read in onCreate.
        setUnknownProductVisible(market);
    }

    public final void saveUnknownProductImage(String uri) {
        AppPreferences.putOrRemoveString(activity, "unknown_product_image", uri);
    }

    @Override
    public void onResume() {
        super.onResume();
        // May start an asynchronous product load, whose result arrives later in onProductsLoaded.
        refreshCartContent();

        /*Handle Toolbar*/
        cartListener.updateStepIndicator(1);
        // The badge count uses the market from StoreSession, and the badge is hidden when no item
        // types remain.
        cartItemCount = cartDataSource.getItemTypeCount(StoreSession.getMarket().getId());

        if (cartItemCount == 0)
            badgeTxtView.setVisibility(View.GONE);

        else {
            badgeTxtView.setVisibility(View.VISIBLE);
            badgeTxtView.setText(String.valueOf(cartItemCount));
        }

    }

    public final void setCheckoutButtonVisible(boolean check) {
        if (check)
            checkOutButton.setVisibility(View.VISIBLE);
        else
            checkOutButton.setVisibility(View.GONE);
    }

    public final void setEditProductsVisible(boolean check) {
        if (check)
            editProductsLayout.setVisibility(View.VISIBLE);
        else
            editProductsLayout.setVisibility(View.GONE);
    }


    public final void refreshCartContent() {
        // Loads the items only to test for emptiness; getProductIds loads them again.
        if (!cartDataSource.loadItems(market.getId()).isEmpty()) {
            // Restaurant carts use the stored product data as is, with no fetch.
            if (market.isResturant()) { // restaurant market
                setupCartAdapter(cartDataSource);
                updateCartTotals();
                setCartContentVisible(true);
                setCheckoutButtonVisible(true);
            } else { // fetch the latest product versions
                // The loading indicator stays until onProductsLoaded or onLoadError hides it.
                showLoading(true, activity);
                cartPresenter.loadProducts(getProductIds());
            }
        } else {
            setCartContentVisible(false);
            setCheckoutButtonVisible(false);
        }
    }

    public final ArrayList<Integer> getProductIds() {
        ArrayList<Integer> productIds = new ArrayList<>();
        // One id per cart item, cast to int, with duplicates kept.
        for (CartItem item : cartDataSource.loadItems(market.getId()))
            productIds.add((int) item.getProductId());
        return productIds;
    }

    public final void setUnknownProductVisible(Market market) {
        // The entry is hidden when there is no market or the market disallows unknown products.
        if (market != null) {
            if (market.isUnknownFeatureAllowed()) {
                addUnknownProductLayout.setVisibility(View.VISIBLE);
            } else {
                addUnknownProductLayout.setVisibility(View.GONE);
            }
        } else {
            addUnknownProductLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductsLoaded(List<Product> products) {
        showLoading(false, activity);
        List<CartItem> cartItems = cartDataSource.loadItems(market.getId());
        List<CartItem> lastItemsToSave = new ArrayList<>();

        // With no fetched products, only external items survive; with the counter at 0, two
        // external items get ids 1 and 2.
        if (products == null || products.isEmpty()) {
            for (CartItem cartItem : cartItems) {
                if (cartItem.getProduct().getExternal() == 1) { // isn't our product
                    unknownProductCounter++;
                    cartItem.getProduct().setId(unknownProductCounter);
                    lastItemsToSave.add(cartItem);
                }
            }

            // If no external item exists, the stored cart is emptied and the empty card is shown.
            if (lastItemsToSave.isEmpty()) {
                cartDataSource.clearCart(market.getId());
                setCartContentVisible(false);
                setCheckoutButtonVisible(false);
            } else setCartContentVisible(true);
        } else { // marketProducts is not empty
            // lastItemsToSave will carry all products, including products we don't know
            // updating products to have latest market versions and assign external (Unknown products) to lastItemsToSave
            for (CartItem cartItem : cartItems) {
                if (cartItem.getProduct().getExternal() == 1) { // isn't our product
                    // Pre-increment so the item and its product share the same new id.
                    cartItem.setProductId(++unknownProductCounter);
                    cartItem.getProduct().setId(unknownProductCounter);
                    lastItemsToSave.add(cartItem);
                } else {
                    // we found a product not external, so we search for it's latest version in marketProducts
                    for (Product product : products) {
                        // An item whose id matches no fetched product is not added to
                        // lastItemsToSave, so the save below drops it from the cart.
                        if (cartItem.getProduct().getId() == product.getId()) {
                            // keep the free item and custom options chosen in the cart
                            product.setHasFreeItem(cartItem.getProduct().getHasFreeItem());
                            product.setProductCustomOptionBodyList(cartItem.getProduct().getProductCustomOptionBodyList());
                            // set latest market version Product to lastItemsToSave
                            cartItem.setProduct(product);
                            lastItemsToSave.add(cartItem);
                        }
                    }
                }
            }
            cartDataSource.saveItems(market.getId(), lastItemsToSave);
            updateCartTotals();
            setCartContentVisible(true);
            setCheckoutButtonVisible(true);
        }
        // This save runs for both branches, so the empty-response branch also stores the
        // renumbered external items.
        cartDataSource.saveItems(market.getId(), lastItemsToSave);


        // The adapter is rebuilt from the saved data in every case, even an empty one.
        setupCartAdapter(cartDataSource);
    }

    public final void setupCartAdapter(CartDataSource cartDataSource) {
        // The adapter gets this fragment as both view and selection listener, plus the restaurant
        // flag.
        cartAdapter = new CartAdapter(this, cartDataSource, market.isResturant(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(cartAdapter);
    }

    public void updateCartTotals() {
        // Any exception is recorded and the totals row is hidden rather than crashing the screen.
        try {


            if (cartAdapter != null) {
                cartAdapter.updateDataSource(cartDataSource);
            }
            // A detached fragment cannot call getString, so it stops after refreshing the adapter.
            if (getActivity() == null)
                return;
            // Locale.ENGLISH keeps Western digits and a dot separator, so a subtotal of 12.5 shows
            // as "12.50".
            SpannableString subtotalText = new SpannableString(String.format(Locale.ENGLISH, "%.2f",
                    Float.valueOf(cartDataSource.calculateSubtotal(market.getId()))));
            String r_curr = getString(R.string.s_r_currency);
            SpannableString s = new SpannableString(r_curr);
            // The currency label gets a fixed 28-pixel size, separate from the number's size.
            s.setSpan(new AbsoluteSizeSpan(28), 0, r_curr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            subtotalValueTextView.setText(TextUtils.concat(subtotalText, " ", s));

            cartItemCount = cartDataSource.getItemTypeCount(StoreSession.getMarket().getId());

            // At zero item types the host is told about the change instead of the badge being
            // updated here.
            if (cartItemCount == 0) {
                cartListener.onCartChanged();
            } else {
                badgeTxtView.setVisibility(View.VISIBLE);
                badgeTxtView.setText(String.valueOf(cartItemCount));
            }
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
            if (totalPriceLayout != null) {
                totalPriceLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Same subtotal text as updateCartTotals, without the adapter refresh or the badge.
     */
    public void updateSubtotalText() {
        try {
            if (getActivity() == null)
                return;
            SpannableString subtotalText = new SpannableString(String.format(Locale.ENGLISH, "%.2f",
                    Float.valueOf(cartDataSource.calculateSubtotal(market.getId()))));
            String r_curr = getString(R.string.s_r_currency);
            SpannableString s = new SpannableString(r_curr);
            s.setSpan(new AbsoluteSizeSpan(28), 0, r_curr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            subtotalValueTextView.setText(TextUtils.concat(subtotalText, " ", s));

        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
            totalPriceLayout.setVisibility(View.GONE);
        }
    }

    public final void setCartContentVisible(boolean hasProducts) {
        if (hasProducts) {
            emptyCardRL.setVisibility(View.GONE);
            lLHaveProd.setVisibility(View.VISIBLE);
        } else {
            emptyCardRL.setVisibility(View.VISIBLE);
            lLHaveProd.setVisibility(View.GONE);
            // The empty state also hides checkout, so a caller passing false does not have to.
            checkOutButton.setVisibility(View.GONE);
        }
    }

    /**
     * onClick add products Button
     */
    @OnClick(R.id.add_products_button)
    public void addProducts() {
        // Finishing the activity returns to the screen beneath it, where products are added.
        activity.finish();
    }

    /**
     * OnClick CheckOut Button
     */
    @OnClick(R.id.checkOutButton)
    public void checkoutAction() {
        // The stored subtotal is compared to the market minimum; with a minimum of 50 and a
        // subtotal of 49.99, the toast reads the limitation text, "50.0" and the currency.
        double minOrderPrice = market.getMinimumOrderPrice();

        if (isMarketOpen(market)) {
            if (cartDataSource.calculateSubtotal(market.getId()) >= minOrderPrice)
                confirmOrder();
            else {
                String message = getString(R.string.message_cart_limitation) + " "
                        + minOrderPrice + " "
                        + getString(R.string.s_r_currency);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        } else {
            showClosedMarketDialog();
        }
    }

    /**
     * When User click Checkout
     * check the login then open the checkout options
     */
    public final void confirmOrder() {
        // An empty user token counts as signed out, so the account screen opens and the cart is
        // kept.
        if (LocaleManager.getInstance().getUserToken().equals(""))
            startActivity(new Intent(activity, AccountActivity.class));
        else if (!cartDataSource.loadItems(market.getId()).isEmpty()) {
            CheckOutOptionsFragment checkOutOptionsFragment = CheckOutOptionsFragment.newInstance(getProductIds());
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Replaces the container content, and the back-stack entry lets Back return to the
            // cart.
            fragmentTransaction.replace(R.id.container, checkOutOptionsFragment, getString(R.string.tag_checkout));
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else {
            Toast.makeText(activity, R.string.nothingToCinfrim, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.add_unknown_product_button)
    public void goToUnknownProduct() {
        // Clears the stored image first, so a new unknown product does not pick up the previous
        // one's image.
        saveUnknownProductImage(null);
        Intent addUnknownProductIntent = new Intent(activity, AddUnknownProductActivity.class);
        // Started from the activity, so the result goes to the activity's onActivityResult with
        // request code 201.
        activity.startActivityForResult(addUnknownProductIntent, 201);
    }

    @Override
    public void onCartUpdated() {
        // Each local "cart_updated_action" broadcast recomputes totals and refreshes the adapter.
        updateCartTotals();
    }

    @Override
    public void onItemMarked(int position) {
        markedProducts.add(getProductAt(position));
        // enabled is true whenever at least one product is marked, so one marked item already
        // switches the toggle to "unmark all".
        boolean enabled = updateDeleteButtonState();
        if (enabled) {
            markAllTxt.setText(getString(R.string.unmark_all));
            allMarked = true;
        } else {
            markAllTxt.setText(getString(R.string.mark_all));
            allMarked = false;
        }
    }

    @Override
    public void onItemUnmarked(int position) {
        Product product = getProductAt(position);
        if (product != null) {
            for (int i = 0; i < markedProducts.size(); i++) {
                // Matches by product id rather than by reference.
                if (markedProducts.get(i).getId() == product.getId()) {
                    markedProducts.remove(i);
                }
            }
        }
        boolean enabled = updateDeleteButtonState();
        if (enabled) {
            markAllTxt.setText(getString(R.string.unmark_all));
            allMarked = true;
        } else {
            markAllTxt.setText(getString(R.string.mark_all));
            allMarked = false;
        }
    }

    /**
     * The delete text is shown at half opacity when nothing is marked; the return value tells
     * callers whether anything is marked.
     */
    public final boolean updateDeleteButtonState() {
        if (markedProducts == null || markedProducts.isEmpty()) {
            deleteTxt.setAlpha(0.5f);
            return false;
        } else {
            deleteTxt.setAlpha(1f);
            return true;
        }
    }

    public final Product getProductAt(int position) {
        Product product;
        try {
            // The position indexes the stored list order; an out-of-range index is caught and
            // recorded, and null is returned.
            product = cartDataSource.loadItems(market.getId()).get(position).getProduct();
        } catch (Exception e) {
            product = null;
            CrashReporter.getInstance().recordException(e);
        }
        return product;
    }

    /**
     * Marked flags live in the stored items, so clearing them needs a save and an adapter refresh.
     */
    public final void clearMarks() {
        List<CartItem> cartItems = cartDataSource.loadItems(market.getId());
        for (CartItem cartItem : cartItems)
            cartItem.setMarked(false);
        cartDataSource.saveItems(market.getId(), cartItems);
        cartAdapter.updateDataSource(cartDataSource);
    }

    /**
     * Leaves edit mode, bringing back the checkout button and unknown-product entry that
     * showEditMode hid.
     */
    public void resetCartSelection() {
        setCheckoutButtonVisible(true);
        setEditProductsVisible(false);
        cartAdapter.setSelectionMode(false);
        markAllTxt.setText(getString(R.string.mark_all));
        allMarked = false;
        markedProducts.clear();
        clearMarks();
        setUnknownProductVisible(market);
    }

    @OnClick(R.id.delete_txt)
    public void onDeleteClicked() {
        if (updateDeleteButtonState()) {// if something is marked
            // For each marked box product, its count is taken off the stored box total; this runs
            // before remove because the count is read from the cart.
            for (Product product : markedProducts)
                if (Integer.valueOf(1).equals(product.getBox()))
                    AppPreferences.setBoxes(AppPreferences.getBoxes(activity) - cartDataSource.getProductItemCount(market.getId(), product), activity);
            cartDataSource.remove(market.getId(), markedProducts);
            resetCartSelection();
            updateCartTotals();
            cartListener.onCartChanged();
        }
        // Sent with Context.sendBroadcast, not LocalBroadcastManager, carrying the item-type count
        // as a string, and it runs even when nothing was marked.
        requireContext().sendBroadcast(
                new Intent("UPDATE_CART_COUNT")
                        .putExtra("count",
                                String.valueOf(
                                        cartDataSource.getItemTypeCount(StoreSession.getMarket().getId()))));
    }

    @OnClick(R.id.mark_all_txt)
    public void markAllTxt() {

        // Toggles between clearing every mark and marking every item, keeping the text and the
        // delete state in step.
        if (allMarked) {
            markAllTxt.setText(getString(R.string.mark_all));
            allMarked = false;
            clearMarks();
            markedProducts.clear();
            updateDeleteButtonState();
        } else {
            markAllTxt.setText(getString(R.string.unmark_all));
            allMarked = true;
            markAllItems();
            updateDeleteButtonState();
        }
    }

    public final void markAllItems() {
        List<CartItem> cartItems = cartDataSource.loadItems(market.getId());
        for (CartItem cartItem : cartItems)
            cartItem.setMarked(true);
        // Marks are saved before markedProducts is filled, so the adapter and the list agree.
        cartDataSource.saveItems(market.getId(), cartItems);
        cartAdapter.updateDataSource(cartDataSource);
        for (CartItem item : cartDataSource.loadItems(market.getId()))
            markedProducts.add(item.getProduct());
    }

    public final void clearCart() {
        // Shows a toast instead when there is no data source, no item or no adapter.
        if (cartDataSource != null && !cartDataSource.loadItems(market.getId()).isEmpty() && cartAdapter != null) {
            // Keeps the same store object, while undoCartItems holds the snapshot, because
            // clearCart empties the stored items.
            undoCartDataSource = cartDataSource;
            undoCartItems = new ArrayList<>(cartDataSource.loadItems(market.getId()));
            cartDataSource.clearCart(market.getId());
            cartAdapter.updateDataSource(cartDataSource);
            updateCartTotals();
            showDeleteUndoSnackbar();
        } else
            Toast.makeText(activity, R.string.no_thing_to_delete, Toast.LENGTH_SHORT).show();
    }

    public final void showDeleteAllDialog() {
        // 3: dialog type
        AlertSheetDialog deleteAllDialog = new AlertSheetDialog(activity, 3);
        deleteAllDialog.setTitleText(activity.getString(R.string.delete_all_products));
        deleteAllDialog.setContentText(activity.getString(R.string.delete_cart));
        deleteAllDialog.setConfirmText(getString(R.string.ok));
        deleteAllDialog.setCancelText(getString(R.string.cancel));
        deleteAllDialog.setCancelClickListener(AlertSheetDialog::dismissDialog);
        // Confirm runs onDeleteAllConfirmed; cancel only dismisses.
        deleteAllDialog.setConfirmClickListener(alertSheetDialog -> onDeleteAllConfirmed(deleteAllDialog, alertSheetDialog));
        deleteAllDialog.show();
    }

    private void onDeleteAllConfirmed(AlertSheetDialog deleteAllDialog, AlertSheetDialog clickedDialog) {
        // Clears the cart, which also shows the undo snackbar, then dismisses the dialog.
        clearCart();
        deleteAllDialog.dismissDialog();
        deleteAllDialog.setContentText(activity.getString(R.string.deleting));


    }

    public final void showClosedMarketDialog() {
        // Times are cut by three characters below, so "09:00:00" shows as "09:00"; a value shorter
        // than three characters would throw.
        String openFrom = market.getStartAt();
        String openTo = market.getEndAt();

        // 3: dialog type
        AlertSheetDialog closedMarketDialog = new AlertSheetDialog(activity, 3);
        closedMarketDialog.setTitleText(getString(R.string.closed_market_alert));
        closedMarketDialog.setContentText(getString(R.string.closed_market_msg)
                + " "
                + openFrom.substring(0, openFrom.length() - 3)
                + " "
                + getString(R.string.to_alert)
                + " "
                + openTo.substring(0, openTo.length() - 3) + " "
        );
        closedMarketDialog.setConfirmText(getString(R.string.ok));
        closedMarketDialog.setConfirmClickListener(AlertSheetDialog::dismissDialog);
        closedMarketDialog.show();
    }

    public final void showDeleteUndoSnackbar() {
        Snackbar snackbar = Snackbar.make(containerLayout, R.string.cart_deleted, Snackbar.LENGTH_LONG);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                // Dismissal without undo drops the held store so it can no longer be restored.
                if (!restoreRequested)
                    undoCartDataSource = null;
            }
        });
        snackbar.setAction("UNDO", this::undoClearCart);
        snackbar.show();
    }

    /**
     * Writes the snapshot back into the held store, then refreshes the list, empty state and
     * totals.
     */
    private void undoClearCart(View v) {
        restoreRequested = true;
        cartDataSource = undoCartDataSource;
        cartDataSource.saveItems(market.getId(), undoCartItems);
        cartAdapter.updateDataSource(cartDataSource);
        updateEmptyState();
        updateCartTotals();
        Snackbar.make(containerLayout, R.string.cart_restored, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Like setCartContentVisible, but it leaves the checkout button untouched.
     */
    public void updateEmptyState() {
        if (!cartDataSource.loadItems(market.getId()).isEmpty()) {
            emptyCardRL.setVisibility(View.GONE);
            lLHaveProd.setVisibility(View.VISIBLE);
        } else {
            emptyCardRL.setVisibility(View.VISIBLE);
            lLHaveProd.setVisibility(View.GONE);
        }
    }

    public void showEditMode() {
        setCheckoutButtonVisible(false);
        setEditProductsVisible(true);
        cartAdapter.setSelectionMode(true);
        // The unknown-product entry stays hidden while selecting; resetCartSelection shows it
        // again by market rules.
        addUnknownProductLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // Delete-all is offered only when the cart has items.
            if (!cartDataSource.loadItems(market.getId()).isEmpty())
                showDeleteAllDialog();
            else
                Toast.makeText(activity, R.string.cart_already_empty, Toast.LENGTH_SHORT).show();

        }
        if (item.getItemId() == android.R.id.home)
            activity.finish();

        // Returns true for every item, consuming all menu clicks.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cartUpdatedBroadcast != null)
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(cartUpdatedBroadcast);
        // Resets the counter so the next instance starts unknown-product ids at 1.
        unknownProductCounter = 0;

    }

    @Override
    public void onLoadError(String error) {
        // Only hides loading; the cart view keeps its earlier state.
        showLoading(false, activity);
    }

    /**
     * Swaps a stored external product for the edited one under a new id; with the counter at 3, an
     * edited product with id 2 is stored again as id 4, along with the saved image.
     */
    public void updateUnknownProduct(Product product) {
        for (CartItem cartItem : cartDataSource.loadItems(market.getId())) {
            if (cartItem.getProduct().getExternal() == 1 && product.getId() == cartItem.getProduct().getId()) {
                // replace the stored version under a new unique id
                cartDataSource.remove(market.getId(), product);
                product.setId(++unknownProductCounter);
                product.setImage(getUnknownProductImage());
                saveUnknownProductImage(null);
                cartDataSource.setProductCount(market.getId(), product, product.getCount());
            }
        }
        // The adapter is missing if the cart was empty when loaded, so it is built here and
        // content shown.
        if (cartAdapter == null) {
            setupCartAdapter(cartDataSource);
            setCartContentVisible(true);
        } else {
            cartAdapter.updateDataSource(cartDataSource);
        }
    }

    public final String getUnknownProductImage() {
        return AppPreferences.getStringPreference(activity, "unknown_product_image");
    }

    public void addUnknownProduct(Product product) {
        // Takes the next counter id, so with the counter at 0 the first added product gets id 1;
        // it then attaches the saved image and clears it.
        product.setId(++unknownProductCounter);
        product.setImage(getUnknownProductImage());
        saveUnknownProductImage(null);
        cartDataSource.setProductCount(market.getId(), product, product.getCount());
        if (cartAdapter == null) {
            setupCartAdapter(cartDataSource);
            setCartContentVisible(true);
        } else {
            cartAdapter.updateDataSource(cartDataSource);
        }
    }
}
