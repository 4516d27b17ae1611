/*
 * Runs an edit screen for an existing order. It lets the user change product quantities in a local
 * cart, choose a new delivery slot, cancel the order, or save the changes. The order arrives as
 * the "order" intent extra, and its products are copied into the cart for its market. The product
 * grid and the totals read and write that cart through cartDataSource. Slot picks arrive through
 * onTimeSlotSelected or onActivityResult and set slotSelected, which decides whether
 * sendOrderUpdate also sends a slot change. The presenter is rebuilt in each onResume and reports
 * back through the EditOrderView and EditOrderCallback methods, which drive the cancel and save
 * dialogs.
 */
package com.obvobex.zadfresh.ui.orders.view;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.broadcast.CartUpdatedBroadcast;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.data.model.cart.CartItem;
import com.obvobex.zadfresh.data.model.market.products.Product;
import com.obvobex.zadfresh.data.model.orders.Order;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.checkoutanddelivery.ExpressFees;
import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimePickerInfo;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlot;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlotRequest;
import com.obvobex.zadfresh.model.editorder.EditOrderProductsModel;
import com.obvobex.zadfresh.model.editorder.ProductDetails;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view.TimeSlotBottomSheetFragment;
import com.obvobex.zadfresh.ui.products.commons.ProductsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppPreferences;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import unnamed.DeliveryAddressStore;
import unnamed.EditOrderCallback;
import unnamed.EditOrderPresenter;
import unnamed.EditOrderView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.MarketMapper;
import unnamed.MarketingTracker;
import unnamed.SessionManager;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class EditOrderActivity extends BaseActivity implements EditOrderView, EditOrderCallback, CartUpdatedBroadcast.CartUpdateListener {

    @BindView(R.id.editProductsRecycler)
    public RecyclerView editProductRecycler;

    @BindView(R.id.addProductButton)
    public CardView addProductButton;

    @BindView(R.id.saveChangesButton)
    public Button saveChangesButton;

    @BindView(R.id.deliverSlotTxtView)
    public TextView deliverSlotTxtView;

    @Inject
    public CartDataSource cartDataSource;

    /**
     * Holds a second injected cart source, which only loadExpressFees uses to count cart items for
     * the express surcharge.
     */
    @Inject
    public CartDataSource feeCartDataSource;

    @Inject
    public DeliveryAddressStore addressRepository;

    @BindView(R.id.deliverDateTxtView)
    public TextView deliverDateTxtView;

    public TimeSlotBottomSheetFragment timeSlotSheet;
    public DeliveryDay selectedDeliveryDay;
    /**
     * Sent as-is to the hypermarket slot request in editDeliverTime; no shown code assigns it.
     */
    public ArrayList<Integer> timeSlotIds;

    public ArrayList<Product> originalProducts = new ArrayList<>();

    public Order order;
    public Address deliveryAddress = null;
    /**
     * Set from the chosen slot; when true, updateDeliverySlotText shows the express label instead
     * of a from–to range.
     */
    public boolean expressSelected;

    /**
     * Zero in either of these two fields turns express delivery off in editDeliverTime;
     * loadExpressFees fills them and resets both to 0 on any exception.
     */
    public int expressTime = 0;
    public int expressFee = 0;

    public SweetAlertDialog cancelDialog;
    public SweetAlertDialog saveDialog;

    public EditOrderPresenter editOrderPresenter;
    public ProductsAdapter productsAdapter;

    /**
     * Gates onOrderChangeResult, which shows the save outcome only while this is true.
     */
    public boolean awaitingOrderResult;

    /**
     * Becomes true once the user picks a slot, and tells sendOrderUpdate to send the time slot as
     * well as the products.
     */
    public boolean slotSelected;
    /**
     * Holds the product list that the adapter, totals and detail building work from;
     * refreshCartProducts and removeUnavailableProducts replace or shrink it.
     */
    public List<Product> products = new ArrayList<>();

    /**
     * Kept so onDestroy can unregister the same receiver instance that registerCartBroadcast
     * registered.
     */
    private CartUpdatedBroadcast cartBroadcast;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_order;
    }


    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent() != null) {
            if (intent.hasExtra("order")) {
                order = getIntent().getParcelableExtra("order");

                // Takes the order's products only when the list is non-empty; otherwise the
                // activity closes, since there is nothing to edit.
                if (order != null && order.getProducts() != null && !order.getProducts().isEmpty()) {
                    products = order.getProducts();
                } else {
                    finish();
                }

                if (order != null) {
                    originalProducts = new ArrayList<>();
                    originalProducts.addAll(order.getProducts());
                }

            } else {
                finish();
            }
        } else {
            finish();
        }

        // get the delivery address of the order
        deliveryAddress = loadDeliveryAddress();

        // register Cart items broadcast
        registerCartBroadcast();

        // set up the delivery date and time info
        initDeliveryDay();
        showOrderTimeSlot();

        // get the express fees for this order
        loadExpressFees();

        // re-sync the local cart with order items
        syncCartWithOrder();

        // set up products data
        setupProductList();

        // action bar stuff
        getSupportActionBar().setTitle(getString(R.string.edit_order));

    }

    @OnClick(R.id.addProductButton)
    public void launchAddMoreProduct() {
        Intent intent = new Intent(EditOrderActivity.this,MarketActivity.class);
        intent.putExtra("launchMode","launchModeEdit");
        // Integer.valueOf(1).equals(...) is false for null, so a missing isHyper flag counts as
        // not a hypermarket.
        intent.putExtra("isHypermarket",Integer.valueOf(1).equals(order.getMarket().isHyper()));
        intent.putExtra("marketId",order.getMarket().getId());
        startActivityForResult(intent,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request 1 comes back from launchAddMoreProduct; the product list is rebuilt from the
        // cart, because products may have been added there.
        if (requestCode == 1) {
            productsAdapter.refreshCartCounts(refreshCartProducts());
        } else
        if (requestCode == 400) {
            if (data != null) {
                String day = data.getStringExtra("day");
                if (day != null) {
                    deliverDateTxtView.setText(day);
                }
                TimeSlot selected = data.getParcelableExtra("Slot");
                if (selected != null) {
                    expressSelected = data.getBooleanExtra("isExpress", false);
                    selectedDeliveryDay.setSelectedSlot(selected);
                    slotSelected = true;
                    updateDeliverySlotText();
                }
            }
        }

    }

    /**
     * Lays products out in a two-column grid; the adapter reads counts from cartDataSource, with
     * the market built from the order's market and "temp_cart" passed as its last argument.
     */
    public final void setupProductList() {
        editProductRecycler
                .setLayoutManager(new GridLayoutManager(this, 2));
        productsAdapter = new ProductsAdapter(products, true, cartDataSource, false, true,
                MarketMapper.toLocationMarket(order.getMarket()),"temp_cart");
        editProductRecycler.setAdapter(productsAdapter);
    }


    /**
     * Asks the cart for its items in the order's market, passing a copy of the current products,
     * and swaps products for a new list holding each item's product; the adapter gets that new
     * list through refreshCartCounts.
     */
    public final List<Product> refreshCartProducts() {
        List<CartItem> items = cartDataSource.loadItemsWithProducts(order.getMarket().getId(), new ArrayList<>(products));
        products = new ArrayList<>();
        for (CartItem item : items) {
            products.add(item.getProduct());
        }
        return products;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cartBroadcast != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(cartBroadcast);
            cartBroadcast = null;
        }
        // Empties the cart for this market on every destroy, whether or not changes were saved, so
        // edits never carry over to the next screen.
        cartDataSource.clearCart(order.getMarket().getId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
            case R.id.cancel_order: {
                showCancelDialog();
                break;
            }
        }
        return true;
    }

    @OnClick(R.id.editDeliverTimeButton)
    public void editDeliverTime() {
        showLoading(true, this);

        if (this.deliveryAddress == null) {
            showLoading(false, this);
            return;
        }

        TimePickerInfo timePickerInfo = new TimePickerInfo();

        timePickerInfo.setLatitude(String.valueOf(deliveryAddress.getLatitude()));
        timePickerInfo.setLongitude(String.valueOf(deliveryAddress.getLongitude()));

        // Express is offered only when both values are non-zero, for example time 45 and fee 16;
        // if either is 0, express is disabled.
        if (expressTime != 0 && expressFee != 0) {
            timePickerInfo.setExpressEnabled(true);
            timePickerInfo.setExpressFees(expressFee);
            timePickerInfo.setExpressTime(expressTime);
        } else {
            timePickerInfo.setExpressEnabled(false);

        }

        // Takes the item count from the cart stored in AppPreferences, not from cartDataSource,
        // and only the hypermarket request uses it.
        int itemCount = AppPreferences.loadCart().getCartItemsList().size();
        if (AppPreferences.isHyperMarket()) {
            TimeSlotRequest timeSlotRequest = new TimeSlotRequest(timePickerInfo.getLongitude(), timePickerInfo.getLatitude()
                    , itemCount, timeSlotIds);
            editOrderPresenter.loadHyperTimeSlots(timeSlotRequest);
        } else {
            editOrderPresenter.loadTimeSlots();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Builds a new presenter on each resume, so every presenter call in this class depends on
        // onResume having run first.
        editOrderPresenter = new EditOrderPresenter(this,cartDataSource, MarketMapper.toLocationMarket(order.getMarket()));
    }

    @OnClick(R.id.saveChangesButton)
    public void saveChanges() {
        int minMarketOrderAmount = AppPreferences.getSettings(this).getMinimumOrderPrice();
        double priceTotal = cartDataSource.calculateTotal(order.getMarket().getId(), products);

        if (priceTotal < minMarketOrderAmount) {
            Toast.makeText(this,getString(R.string.message_cart_limitation) + " " +
                    minMarketOrderAmount + " "+getString(R.string.s_r_currency), Toast.LENGTH_SHORT).show();
        } else {
            showSaveDialog();
        }
    }

    private void onSaveDialogConfirmed(SweetAlertDialog saveDialog) {
        submitOrderChanges();
    }

    /**
     * Reuses the open save dialog, swapping its type and text to a saving message, so the later
     * result can update the same dialog; saveDialog must come from showSaveDialog.
     */
    public final void submitOrderChanges() {
        saveDialog.changeAlertType(5);
        saveDialog.setContentText(getString(R.string.saving_changes));
        saveDialog.setTitleText("");
        sendOrderUpdate();
    }

    /**
     * Builds one detail per cart item in the order's market, attaching the first product in
     * products with the same id; an item with no match keeps the product it already had.
     */
    public List<ProductDetails> buildProductDetails() {
        List<ProductDetails> productDetailses = new ArrayList<>();
        List<CartItem> cartItems = cartDataSource.loadItems(order.getMarket().getId());

        for (CartItem cartItem : cartItems) {
            for (Product product : products) {
                if (cartItem.getProductId() == product.getId()) {
                    cartItem.setProduct(product);
                    break;
                }
            }
            ProductDetails productDetails = new ProductDetails();
            productDetails.setProductCount(cartItem.getCount());
            productDetails.setProductId(cartItem.getProduct().getId());

            // For weighted products, weight is the minimum weight times the count, for example
            // "0.5" × 3 = 1.5. The price stays the per-minimum-weight price, using the offer price
            // when an offer exists, and is not multiplied.
            if (cartItem.getProduct().getProductWeight() != null) {
                double totalWight = (Double.parseDouble(cartItem.getProduct().getProductWeight().getMinimumWeight()));
                totalWight *= cartItem.getCount();
                productDetails.setProductWeight(totalWight);

                if (cartItem.getProduct().getProductOffer() != null) {
                    productDetails.setProductPrice((double) cartItem.getProduct().getProductWeight().getMinimumWeightOfferPrice());
                } else {
                    productDetails.setProductPrice((double) cartItem.getProduct().getProductWeight().getMinimumWeightPrice());
                }
            } else { // normal product
                productDetails.setProductWeight(0.0);
                if (cartItem.getProduct().getProductOffer() != null) {
                    productDetails.setProductPrice(Double.valueOf(cartItem.getProduct().getProductOffer().getNewPrice()));
                } else {
                    productDetails.setProductPrice(Double.valueOf(cartItem.getProduct().getPrice()));
                }
            }
            productDetails.setExternal(cartItem.getProduct().getExternal());
            productDetailses.add(productDetails);
        }
        return productDetailses;
    }

    /**
     * Sends the slot change, only when a slot was picked, and then always sends the product list,
     * as two separate presenter calls.
     */
    public final void sendOrderUpdate() {
        EditOrderProductsModel editOrderProductsModel = new EditOrderProductsModel();
        if (slotSelected)
            editOrderPresenter.updateOrderTimeSlot(
                    order.getId(),
                    selectedDeliveryDay.getSelectedSlot().getId());

        editOrderProductsModel.setOrderId(order.getId());
        editOrderProductsModel.setProductDetailsList(buildProductDetails());

        editOrderPresenter.updateOrderProducts(editOrderProductsModel);
    }

    public void showCancelDialog() {
        // Confirming calls cancelOrder, which turns this same dialog into a progress state;
        // onOrderUpdated or onCancelFailed later updates or dismisses it.
        cancelDialog = new SweetAlertDialog(this, 3);
        cancelDialog.setContentText(getString(R.string.cancelOrder_desc));
        cancelDialog.setTitleText(getString(R.string.cancel_order));
        cancelDialog.setCancelText(getString(R.string.cancel));
        cancelDialog.setConfirmText(getString(R.string.ok));
        cancelDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                dialog.dismissWithAnimation();
            }
        });
        cancelDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                cancelOrder();
            }
        });
        cancelDialog.show();
    }

    public void showSaveDialog() {
        saveDialog = new SweetAlertDialog(this, 3);
        saveDialog.setContentText(getString(R.string.save_dialog_content));
        saveDialog.setTitleText(getString(R.string.save_dialog_title));
        saveDialog.setCancelText(getString(R.string.cancel));
        saveDialog.setConfirmText(getString(R.string.ok));
        saveDialog.setCancelClickListener(dialog -> dialog.dismissWithAnimation());
        saveDialog.setConfirmClickListener(this::onSaveDialogConfirmed);
        saveDialog.show();
    }

    @Override
    public void onOrderChangeResult(boolean changed) {
        if (awaitingOrderResult) {
            showOrderChangeResult(changed);
        }
    }

    /**
     * On success the OK button dismisses, broadcasts finish_activity and closes the screen; on
     * failure it only dismisses, so the user stays and can try again.
     */
    public final void showOrderChangeResult(boolean changed) {

        if (changed) {
            saveDialog.changeAlertType(2);
            saveDialog.setTitleText(getString(R.string.order_changed));
            saveDialog.setContentText("");
            saveDialog.setConfirmText(getString(R.string.ok));

            saveDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog dialog) {
                    dialog.dismissWithAnimation();
                    sendFinishBroadcast();
                    finish();
                }
            });

        } else {
            saveDialog.changeAlertType(1);
            saveDialog.setTitleText(getString(R.string.order_change_failed));
            saveDialog.setContentText("");
            saveDialog.setConfirmText(getString(R.string.ok));

            saveDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog dialog) {
                    dialog.dismissWithAnimation();
                }
            });
        }
    }

    @Override
    public void onOrderUpdated(String cancelledOrderType) {
        cancelDialog.changeAlertType(2);
        cancelDialog.setContentText(cancelledOrderType);
        cancelDialog.setConfirmText(getString(R.string.ok));
        cancelDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                dialog.dismissWithAnimation();
                sendFinishBroadcast();
                finish();
            }
        });
        MarketingTracker.trackOrderCancelled(String.valueOf(SessionManager.getUserId(this)), String.valueOf(order.getTotalPrice()));
    }

    @Override
    public void onRequestFailed() {
        showLoading(false, this);
        Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(int state) {
        if (state == 200)
            showOrderChangeResult(true);
        else
            showOrderChangeResult(false);
    }

    @Override
    public void onCancelFailed(String message) {
        cancelDialog.dismissWithAnimation();
        // An empty message falls back to the generic cannot-cancel string; otherwise the
        // presenter's message is shown as-is.
        if (message.equals("")) {
            Toast.makeText(this, R.string.can_not_cancel_order, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDeliveryDaysLoaded(List<DeliveryDay> deliveryDayList) {
        showLoading(false, this);

        // A null or empty list just hides the loading, and no sheet opens.
        if (deliveryDayList != null && deliveryDayList.size() > 0) {
            timeSlotSheet = new TimeSlotBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("days_list", new ArrayList<>(deliveryDayList));
            timeSlotSheet.setArguments(bundle);
            timeSlotSheet.show(getSupportFragmentManager(), timeSlotSheet.getTag());
        }

    }


    /**
     * Shows the order's own date and time text until the user picks a new slot.
     */
    public final void showOrderTimeSlot() {
        if (order != null) {
            deliverDateTxtView.setText(order.getTimeSlot());
            deliverSlotTxtView.setText(order.getDeliveryTime());
        }
    }

    @Override
    public void onTimeSlotSelected(SelectedTimeSlot selectedTimeSlot) {
        if (selectedTimeSlot != null) {
            deliverDateTxtView.setText(selectedTimeSlot.getDayName());
            TimeSlot timeSlot = selectedTimeSlot.getTimeSlot();
            if (timeSlot != null) {
                expressSelected = selectedTimeSlot.isExpress();
                selectedDeliveryDay = new DeliveryDay();
                selectedDeliveryDay.setSelectedSlot(timeSlot);
                slotSelected = true;
                updateDeliverySlotText();
                if (timeSlotSheet != null)
                    timeSlotSheet.dismiss();
            }
        }
    }

    @Override
    public void onCartUpdated() {
        removeUnavailableProducts();
        productsAdapter.refreshCartCounts(products);
    }


    public void cancelOrder() {
        cancelDialog.changeAlertType(5);
        cancelDialog.setContentText(getString(R.string.canceling_order));
        // Sends status "6" for this order through the presenter, which answers with onOrderUpdated
        // or onCancelFailed.
        editOrderPresenter.updateOrderStatus(order.getId(), "6");
    }


    /**
     * Writes each product's pivot count into the cart for the order's market; products without a
     * pivot get no cart count.
     */
    public final void syncCartWithOrder() {
        for (Product product : products) {
            if (product.getPivot() != null){
                cartDataSource.setProductCount(order.getMarket().getId(),
                        product, product.getPivot().getProductCount());
            }
        }
    }

    public final void loadExpressFees() {
        try {
            ExpressFees expressFees = AppPreferences.getExpressFees(this);
            if (expressFees != null) {
                // Starts from the base values and adds a fixed amount per cart item. For example,
                // base 30/10, extra 5 time and 2 fee per item, and 3 items give time 45 and fee
                // 16.
                expressTime = expressFees.getBaseTime();
                expressFee = expressFees.getBaseFee();
                List<CartItem> items = feeCartDataSource.loadItems(order.getMarket().getId());
                for (CartItem item : items) {
                    // calculate additional fees for each item in cart based on db record
                    expressTime += expressFees.getAdditionalTimeForProduct();
                    expressFee += expressFees.getPercentageFee();
                }
            }
        } catch (Exception exc) {
            unnamed.CrashReporter.getInstance().recordException(exc);
            expressTime = 0;
            expressFee = 0;
        }

    }

    /**
     * Sent with Context.sendBroadcast, not the LocalBroadcastManager used for cart updates.
     */
    public final void sendFinishBroadcast() {
        sendBroadcast(new Intent("finish_activity"));
    }

    public final void updateDeliverySlotText() {
        if (expressSelected) {
            deliverSlotTxtView.setText(getString(R.string.express_delivery));
        } else {
            // A slot without a start time shows the choose-time prompt; otherwise the text reads
            // "from - to", for example "10:00 - 12:00".
            if (selectedDeliveryDay.getSelectedSlot().getFrom() == null) {
                deliverSlotTxtView.setText(getString(R.string.choose_delivery_time));
            } else {
                deliverSlotTxtView.setText(
                        String.format("%s - %s", selectedDeliveryDay.getSelectedSlot().getFrom(),
                                selectedDeliveryDay.getSelectedSlot().getTo()));
            }
        }
    }

    /**
     * Seeds selectedDeliveryDay from the order, so updateDeliverySlotText and onActivityResult
     * have a non-null day and slot before any pick; the end time is set only when it is non-empty.
     */
    public final void initDeliveryDay() {
        selectedDeliveryDay = new DeliveryDay();
        selectedDeliveryDay.setDayName(order.getTimeSlot());
        TimeSlot timeSlot = new TimeSlot();
        timeSlot.setDeliveryFees(order.getDeliveryFees());
        if (!TextUtils.isEmpty(order.getTimeSlotTo()))
            timeSlot.setTo(order.getTimeSlotTo());
        timeSlot.setFrom(order.getTimeSlotFrom());
        selectedDeliveryDay.setSelectedSlot(timeSlot);
    }


    public final void registerCartBroadcast() {
        CartUpdatedBroadcast broadcast = new CartUpdatedBroadcast(this);
        cartBroadcast = broadcast;
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcast, new IntentFilter("cart_updated_action"));
    }

    public final Address loadDeliveryAddress() {
        return addressRepository.getSelectedAddress();
    }

    /**
     * Walks products by index and removes those with a zero cart count. For example, in [A, B, C]
     * with B at 0, B is removed at index 1, i drops back to 0, and the next pass checks C at index
     * 1.
     */
    public final void removeUnavailableProducts() {
        for (int i = 0; i < products.size(); i++) {
            if (cartDataSource.getProductItemCount(order.getMarket().getId(),products.get(i)) == 0) {
                products.remove(i);
                // stay on this index, the next product has moved into it
                i--;
            }
        }
    }


}
