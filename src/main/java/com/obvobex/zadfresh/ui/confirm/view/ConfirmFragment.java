/*
 * Runs the last checkout step: it turns a confirm click into an order request and sends it through
 * the presenter. onCreate reads a ConfirmOrderModelRequest from the arguments along with the
 * current market and the selected address, and onCreateView fills the header, the price-detail
 * rows and the weighted-product warning. A click goes through confirmOrder to a checkout dialog
 * (hyper market) or to proceedToPayment, which either submits at once or first opens the
 * email-update and PayFort screens, whose results return through onActivityResult and resume
 * submitOrder. submitOrder builds the request from the fields set in onCreate plus the cart and
 * comment, so onCreate must have run first; the presenter answers through onOrderPlaced or
 * onOrderError.
 */
package com.obvobex.zadfresh.ui.confirm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.data.model.cart.CartItem;
import com.obvobex.zadfresh.model.checkoutanddelivery.ConfirmOrderModelRequest;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.checkoutanddelivery.OrderDetails;
import com.obvobex.zadfresh.model.discount.DiscountAndBanner;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.orders.Order;
import com.obvobex.zadfresh.model.payfort.PayFortData;
import com.obvobex.zadfresh.model.product.ProductInCart;
import com.obvobex.zadfresh.model.product.RequestOrderBody;
import com.obvobex.zadfresh.model.product.UserPrefs;
import com.obvobex.zadfresh.model.settings.SettingModel;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.payment.view.PayFortActivity;
import com.obvobex.zadfresh.ui.account.AccountActivity;
import com.obvobex.zadfresh.ui.account.profile.view.UpdateEmailDialogActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import unnamed.AlertSheetDialog;
import unnamed.AppPreferences;
import unnamed.CheckoutAction;
import unnamed.ConfirmHost;
import unnamed.ConfirmPresenter;
import unnamed.ConfirmView;
import unnamed.DeliveryAddressStore;
import unnamed.HiltBaseFragment;
import unnamed.MarketingTracker;
import unnamed.SessionManager;
import unnamed.StoreSession;
import unnamed.StringArrayJoiner;

public class ConfirmFragment extends HiltBaseFragment implements ConfirmView {
    /**
     * Request code for the email-update screen; onActivityResult matches on it to rerun
     * confirmOrder.
     */
    private static final int ACCOUNT_REQUEST_CODE = 1;
    /**
     * Request code for the PayFort screen; onActivityResult matches on it to read the card id or
     * payment response.
     */
    private static final int PAYFORT_REQUEST_CODE = 777;
    @BindView(R.id.payment_collapse_icon_iv)
    public ImageView paymentIcon;
    @BindView(R.id.weighted_product_warning_textView)
    public TextView weightedProductsWarningText;
    @BindView(R.id.deliverDateTxtView)
    public TextView deliverDateTxtView;
    @BindView(R.id.deliverSlotTxtView)
    public TextView deliverSlotTxtView;
    @BindView(R.id.locationNameTxtView)
    public TextView locationNameTxtView;
    @BindView(R.id.order_details_recycler)
    public RecyclerView orderDetailsRecycler;
    @BindView(R.id.btn_confirm_order)
    public Button btnConfirm;
    @BindView(R.id.add_comment_layout)
    public CardView addCommentLayout;
    @BindView(R.id.add_comment_edit_text)
    public EditText addCommentEditText;
    /**
     * Toggled by showDetailsList; true while the price-detail rows are shown and the arrow is
     * turned.
     */
    public boolean detailsExpanded;
    public ConfirmPresenter presenter;
    /**
     * Payment method ids from the request; 555 selects the AUTHORIZATION flow and 11 the
     * wallet-aware PURCHASE flow in openPayFortScreen.
     */
    public Set<Integer> paymentMethodIds;
    public List<OrderDetails> orderDetailsList;
    public Market market;
    public Address deliveryAddress;
    /**
     * Starts at 0 and is replaced from the selected address in onCreate before any request is
     * built.
     */
    public Double latitude = 0D;
    public User user;
    public DeliveryDay deliveryDay;
    public Double longitude = 0D;
    public String orderCode;
    public Activity activity;
    public OrderDetailsAdapter orderDetailsAdapter;
    public AlertSheetDialog progressDialog;
    /**
     * Set to true in submitOrder when any cart product has hasFreeItem 1, and saved to preferences
     * by resetFreeItemOrder once the order is placed.
     */
    public boolean hasFreeItem;
    /**
     * -1 means no card; an AUTHORIZATION result sets it, and submitOrder sends it as text either
     * way, e.g. "-1".
     */
    public int cardId = -1;
    /**
     * Filled from a PURCHASE result; stays null when the order skips the payment screen.
     */
    public PayFortData payFortData;
    /**
     * Latest presenter response; onDiscountAccepted reads it, so a discount must have loaded
     * before acceptance is reported.
     */
    public DiscountAndBanner discountAndBanner;
    @Inject
    public CartDataSource cartDataSource;
    @Inject
    public DeliveryAddressStore locationManager;
    /**
     * Read without null checks by most later methods, so the fragment must be created through
     * newInstance with a non-null model.
     */
    public ConfirmOrderModelRequest confirmOrderRequest;

    /**
     * Stores the model under "confirm_model", the same key onCreate reads back.
     */
    public static ConfirmFragment newInstance(ConfirmOrderModelRequest confirmOrderModel) {
        ConfirmFragment fragment = new ConfirmFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable("confirm_model", confirmOrderModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Cancel in the login dialog closes the host activity, which ends checkout rather than
     * returning to this screen.
     */
    private void finishAfterDialogCancel(AlertSheetDialog alert) {
        alert.dismissAlert();
        activity.finish();
    }

    /**
     * Showing builds a fresh dialog and keeps it in progressDialog; hiding dismisses it and clears
     * the field, so a hide with nothing shown does nothing.
     */
    public final void showProgressDialog(boolean show, String title, String message) {
        if (show) {
            progressDialog = new AlertSheetDialog(activity, 5);
            progressDialog.setMessage(message);
            progressDialog.setTitle(title);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * AccountActivity is opened without a result request, so after logging in the user must press
     * confirm again; confirmOrder then reloads the user.
     */
    private void openAccountAfterDialog(AlertSheetDialog alert) {
        showProgressDialog(false, null, null);
        alert.dismissAlert();
        Intent accountIntent = new Intent(activity, AccountActivity.class);
        startActivity(accountIntent);
    }

    public final void showLoginRequiredDialog() {
        AlertSheetDialog loginAlert = new AlertSheetDialog(activity, 3);
        loginAlert.setTitle(getString(R.string.confirm_order));
        loginAlert.setMessage(getString(R.string.must_login_first));
        loginAlert.setPositiveText(getString(R.string.action_login));
        loginAlert.setNegativeText(getString(R.string.cancel));
        loginAlert.setNegativeListener(this::finishAfterDialogCancel);
        loginAlert.setPositiveListener(this::openAccountAfterDialog);
        loginAlert.show();
    }

    /**
     * Shows the warning as soon as one cart item of the current market has a non-null weight; with
     * none, the view keeps its layout visibility.
     */
    public final void checkWeightedProducts() {
        for (int i = 0; i < cartDataSource.loadItems(market.getId()).size(); i++) {
            if (cartDataSource.loadItems(market.getId()).get(i).getProduct().getProductWeight() != null) {
                weightedProductsWarningText.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Does nothing while no user is loaded; otherwise passes the user, order code and an amount in
     * hundredths to PayFort and waits for PAYFORT_REQUEST_CODE.
     */
    public final void openPayFortScreen() {
        if (user != null) {
            Intent payment = new Intent(activity, PayFortActivity.class);
            payment.putExtra("userId", user.getId());
            payment.putExtra("userEmail", user.getEmail());
            payment.putExtra("isHyper", AppPreferences.isHyperMarket());
            payment.putExtra("order_code", orderCode);
            // Checked first, so authorization wins when 555 and 11 are both present.
            if (confirmOrderRequest.getPaymentId() == 555 || isAuthorizationMethodSelected()) {
                // Authorization requests use a fixed amount
                payment.putExtra("trans_type", "AUTHORIZATION");
                payment.putExtra("order_price", "100");
            } else if (isPurchaseMethodSelected()) {
                payment.putExtra("trans_type", "PURCHASE");
                // Pays the total minus the wallet value in hundredths: total 45.5 and wallet 10
                // give round(35.5 × 100) = 3550, sent as "3550".
                double totalOrder = Math.round((getTotalPrice() - confirmOrderRequest.getWalletValue().doubleValue()) * 100d);
                payment.putExtra("order_price", String.valueOf((int) totalOrder));
            } else {
                payment.putExtra("trans_type", "PURCHASE");
                // Reached when the request's own payment id is 11 but the method set holds neither
                // id; the full total is charged, e.g. 45.5 → "4550".
                double totalOrder = Math.round(getTotalPrice() * 100d);
                payment.putExtra("order_price", String.valueOf((int) totalOrder));
            }
            // Started on the host activity, so its result reaches this fragment's onActivityResult
            // only when the activity passes it on.
            activity.startActivityForResult(payment, PAYFORT_REQUEST_CODE);
        }
    }

    @Override
    public void onDiscountLoaded(DiscountAndBanner response) {
        this.discountAndBanner = response;
        if (response != null) {
            refreshDiscountView();
        }
    }

    /**
     * Turns off the free-item flag in the saved settings when settings exist, then saves
     * hasFreeItem from the last submit.
     */
    public final void resetFreeItemOrder() {
        SettingModel settings = AppPreferences.getSettings(activity);
        if (settings != null) {
            settings.setFreeItemEnabled(false);
            AppPreferences.saveSettings(settings, activity);
        }
        AppPreferences.setFreeItemOrder(hasFreeItem, activity);
    }

    @Override
    public void onOrderError(int statusCode, String message) {
        if (getActivity() == null) return;
        showProgressDialog(false, null, null);
        btnConfirm.setVisibility(View.VISIBLE);
        // Prefers the server message and falls back to the generic failure text when it is null or
        // empty.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, getString(R.string.request_order_failure), Toast.LENGTH_LONG).show();
        }
        // Status 402 also leaves the screen after the toast.
        if (statusCode == 402) activity.onBackPressed();
    }

    /**
     * Hides the confirm button so it cannot be pressed again while payment or submit is pending;
     * error and cancel paths show it again.
     */
    public final void proceedToPayment() {
        btnConfirm.setVisibility(View.GONE);
        if (requiresCardPayment()) {
            // Card payment needs an email; without one, the update screen opens and an OK result
            // reruns confirmOrder from the start.
            if (user.getEmail() == null || user.getEmail().isEmpty()) {
                Intent updateEmailIntent = new Intent(activity, UpdateEmailDialogActivity.class);
                activity.startActivityForResult(updateEmailIntent, ACCOUNT_REQUEST_CODE);
            } else {
                openPayFortScreen();
            }
        } else {
            submitOrder();
        }
    }

    @OnClick(R.id.btn_confirm_order)
    public void confirmOrder() {
        user = SessionManager.getUser(activity);
        if (user != null) {
            // Hyper market orders skip the payment screens and go straight to submitOrder once the
            // checkout dialog is accepted.
            if (AppPreferences.isHyperMarket()) {
                showCheckoutConfirmation(this::submitOrder);
            } else {
                proceedToPayment();
            }
        } else {
            onLoginRequired();
        }
    }

    public final void loadDiscounts() {
        presenter.loadDiscounts();
    }

    public final String getFcmToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * Scans every row and keeps the value of the last "total_price" key, e.g. "45.50" → 45.5;
     * returns 0 when no such row exists, and a non-numeric value throws.
     */
    public final double getTotalPrice() {
        double totalPrice = 0;
        for (int i = 0; i < orderDetailsList.size(); i++) {
            if (orderDetailsList.get(i).getKey().equals("total_price"))
                totalPrice = Float.parseFloat(orderDetailsList.get(i).getValue());
        }
        return totalPrice;
    }

    public final void refreshDiscountView() {
        presenter.refreshDiscounts();
    }

    /**
     * Returns null when nobody is logged in, which submitOrder passes on as is.
     */
    public final UserPrefs getUserPrefs() {
        User user = SessionManager.getUser(activity);
        if (user != null) {
            return user.getUserPrefs();
        } else return null;
    }

    @Override
    public void onLoginRequired() {
        showProgressDialog(false, null, null);
        showLoginRequiredDialog();
    }

    @Override
    public void onDiscountAccepted(int message) {
        double total = Math.round(cartDataSource.calculateTotal(market.getId(), new ArrayList<>()));
        if (message == 0 && Float.parseFloat(discountAndBanner.getDiscountPercentage()) > 0) {
            double discount = ((total * Float.parseFloat(discountAndBanner.getDiscountPercentage())) / 100d);
            if (Math.round(discount) > discountAndBanner.getDiscountLimit()) {
                discountAndBanner.getDiscountLimit().intValue();
            }
            Toast.makeText(activity, String.format("%s %s%s %s", getString(R.string.thanks_discount_before_value),
                    discountAndBanner.getDiscountPercentage(), getString(R.string.percentage), getString(R.string.thanks_discount_after_value)),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * True only when the method set exists and contains 555.
     */
    public final boolean isAuthorizationMethodSelected() {
        return paymentMethodIds != null && paymentMethodIds.contains(555);
    }

    /**
     * True only when the method set exists and contains 11.
     */
    public final boolean isPurchaseMethodSelected() {
        return paymentMethodIds != null && paymentMethodIds.contains(11);
    }

    public final boolean hasSpecialPaymentMethod() {
        return paymentMethodIds != null && !paymentMethodIds.isEmpty()
                && (paymentMethodIds.contains(11) || paymentMethodIds.contains(555));
    }

    /**
     * True when the request's payment id is 11 or 555, or the method set contains either; only
     * then does proceedToPayment go through PayFort.
     */
    public final boolean requiresCardPayment() {
        return confirmOrderRequest.getPaymentId() == 555 || confirmOrderRequest.getPaymentId() == 11 || hasSpecialPaymentMethod();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an email update, OK reruns confirmOrder so the user with the new email is
        // reloaded; cancel shows a failure toast.
        if (requestCode == ACCOUNT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                confirmOrder();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(activity, R.string.msg_update_email_failure, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PAYFORT_REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String trans_type = bundle.getString("trans_type");
                    // AUTHORIZATION results submit only with a real card id, so a missing
                    // "card_id" (-1) leaves the order unsent; other types submit with the PayFort
                    // response.
                    if (trans_type.equalsIgnoreCase("AUTHORIZATION")) {
                        cardId = bundle.getInt("card_id", -1);
                        if (cardId != -1) {
                            resumeOrderSubmission();
                        }
                    } else {
                        payFortData = bundle.getParcelable("pay_fort_response");
                        resumeOrderSubmission();
                    }
                } else {
                    // An empty result restores the confirm button so the user can start payment
                    // again.
                    if (btnConfirm.getVisibility() != View.VISIBLE) {
                        btnConfirm.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // No result data is treated as a cancelled payment.
                Toast.makeText(activity, R.string.payment_cancelled, Toast.LENGTH_SHORT).show();
                btnConfirm.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter is created here so it exists before onCreateView calls loadDiscounts.
        this.presenter = new ConfirmPresenter(this);
        if (context instanceof ConfirmHost) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without the "confirm_model" argument the request fields stay unset.
        if (arguments != null && arguments.containsKey("confirm_model")) {
            confirmOrderRequest = getArguments().getParcelable("confirm_model");
            if (confirmOrderRequest != null) {
                deliveryDay = confirmOrderRequest.getDeliveryDay();
                paymentMethodIds = confirmOrderRequest.getPaymentMethodsIdsList();
                orderCode = confirmOrderRequest.getOrderCode();
                Log.d("confirmFrag orderCode", orderCode + "");
                orderDetailsList = confirmOrderRequest.getOrderDetailsList();
            }
        }
        // The host activity kept here is used by every later dialog, toast and intent.
        activity = getActivity();
        market = StoreSession.getCurrentMarket();
        deliveryAddress = locationManager.getSelectedAddress();
        // The selected address must be present, since its coordinates are read without a check and
        // later sent with the order.
        longitude = deliveryAddress.getLongitude();
        latitude = deliveryAddress.getLatitude();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.confirm_fragment, container, false);
        // Binding must precede the calls below, which all write to the bound views.
        ButterKnife.bind(this, view);
        loadDiscounts();
        setHasOptionsMenu(true);
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.confirm_request);
        }
        bindOrderHeader();
        setupDetailsList();
        checkWeightedProducts();
        showCommentLayout();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home pops this fragment off the back stack; every item is reported handled, so no other
        // handler sees menu clicks.
        if (item.getItemId() == android.R.id.home) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        }
        return true;
    }

    @OnClick(R.id.payment_details_card)
    public void showDetailsList() {
        if (orderDetailsList == null || detailsExpanded) {
            orderDetailsRecycler.setVisibility(View.GONE);
            detailsExpanded = false;
            paymentIcon.setRotation(0f);
        } else {
            orderDetailsRecycler.setVisibility(View.VISIBLE);
            detailsExpanded = true;
            paymentIcon.setRotation(180f);
        }
    }

    /**
     * Entry point after a payment result; it reuses submitOrder with the card id or payment data
     * now set.
     */
    public void resumeOrderSubmission() {
        submitOrder();
    }

    /**
     * Detail rows are put after the request's own fields, so a row key that matches a field name
     * replaces that field's value in the map.
     */
    public final Map<String, Object> toRequestMap(RequestOrderBody request) {
        Map<String, Object> stringObjectMap = request.toMap();
        for (OrderDetails orderDetails : orderDetailsList) {
            stringObjectMap.put(orderDetails.getKey(), orderDetails.getValue());
        }
        return stringObjectMap;
    }

    public final void submitOrder() {
        // Progress stays up until onOrderPlaced, onOrderError or onLoginRequired hides it.
        showProgressDialog(true, getString(R.string.confirming_order), getString(R.string.confirm_order));
        RequestOrderBody request = new RequestOrderBody();
        request.setLatitude(String.valueOf(latitude));
        request.setLongitude(String.valueOf(longitude));
        request.setAddress(deliveryAddress.getDescription());
        request.setGoogleAddress(deliveryAddress.getDescription());
        // Slot id is sent only for markets with time slots; deliveryDay must then hold a selected
        // slot.
        if (market.getHasTimeSlots() == 1) {
            request.setTimeSlots(String.valueOf(deliveryDay.getSelectedSlot().getId()));
        }

        //noinspection ConstantConditions
        if (!AppPreferences.isHyperMarket()) {
            request.setPaymentType(String.valueOf(confirmOrderRequest.getPaymentId()));
        }

        request.setReplaceProducts(confirmOrderRequest.getAlternativeMethod());

        if (confirmOrderRequest.getWalletItemId() != null) request.setWalletItemId(confirmOrderRequest.getWalletItemId());

        if (confirmOrderRequest.getCouponName() != null && !confirmOrderRequest.getCouponName().isEmpty()) {
            request.setCouponName(confirmOrderRequest.getCouponName());
        }
        // Express orders send "1" and use the selected slot's start time as the express time.
        if (confirmOrderRequest.isExpressFlag()) {
            request.setExpressDelivery("1");
            request.setExpressTime(deliveryDay.getSelectedSlot().getFrom());
        }
        request.setOrderCode(orderCode);
        request.setCardId(String.valueOf(cardId));
        request.setPayFortData(payFortData);
        request.setPreferredLang(confirmOrderRequest.getPreferredLang());

        // Each cart item of the current market becomes one product entry; its name goes into the
        // notes field and an offer price replaces the base price.
        for (CartItem item : cartDataSource.loadItems(market.getId())) {
            ProductInCart productInCart = new ProductInCart();
            productInCart.setProductId(item.getProduct().getId());
            productInCart.setProductCount(String.valueOf(item.getCount()));
            productInCart.setProductNotes(item.getProduct().getName());
            productInCart.setProductCustomOptionBodyList(item.getProduct().getProductCustomOptionBodyList());
            productInCart.setOriginalJSON(item.getProduct());
            if (item.getProduct().getProductOffer() != null)
                productInCart.setProductPrice(item.getProduct().getProductOffer().getNewPrice());
            else
                productInCart.setProductPrice(item.getProduct().getPrice());

            // Only turns the flag on; no path here turns it back off.
            if (item.getProduct().getHasFreeItem() == 1) {
                hasFreeItem = true;
            }

            request.getProducts().add(productInCart);
        }

        request.setFcmToken(getFcmToken());
        request.setUserPrefs(getUserPrefs());
        // The free-text comment from the comment card is sent as the order notes.
        request.setNotes(addCommentEditText.getText().toString());

        Map<String, Object> stringObjectMap = toRequestMap(request);
        presenter.submitOrder(stringObjectMap);
    }

    @Override
    public void onOrderPlaced(String message, Order response, long orderId) {
        // Tells listeners to refresh the cart badge with the stored count.
        getContext().sendBroadcast(new Intent("UPDATE_CART_COUNT").putExtra("count", String.valueOf(AppPreferences.getCartItemCount())));
        showProgressDialog(false, null, null);
        cartDataSource.clearCart(market.getId());
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        String cartItemsJson = StringArrayJoiner.join(cartDataSource.loadItems(market.getId()));
        MarketingTracker.trackPurchase(orderId, cartDataSource.loadProducts(market.getId()), cartItemsJson,
                activity.getString(R.string.currency_marketing), getTotalPrice());
        // Free-item settings are reset before the host is finished, using the hasFreeItem value
        // from the last submit.
        resetFreeItemOrder();
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        // Hands the new order id back to whoever started the host activity, then closes it.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @SuppressLint("SetTextI18n")
    public final void bindOrderHeader() {
        // Charity markets show the market name; others show the title of the selected address.
        if (market.isForCharity()) {
            locationNameTxtView.setText(market.getName());
        } else {
            locationNameTxtView.setText(locationManager.getSelectedAddress().getTitle());
        }

        if (market.getHasTimeSlots() == 1) {
            // Express orders hide the date and show the slot's delivery fee; regular orders show
            // the day name and from-to times only when those values are non-empty.
            if (confirmOrderRequest.isExpressFlag()) {
                deliverDateTxtView.setVisibility(View.GONE);
                deliverSlotTxtView.setText(String.format("%s - %s %s", getString(R.string.express_delivery),
                        deliveryDay.getSelectedSlot().getDeliveryFees(), getString(R.string.s_r_currency)));
            } else {
                deliverDateTxtView.setVisibility(View.VISIBLE);
                if (deliveryDay != null) {
                    if (!TextUtils.isEmpty(deliveryDay.getDayName())) {
                        deliverDateTxtView.setText(deliveryDay.getDayName());
                    }

                    if (!TextUtils.isEmpty(deliveryDay.getSelectedSlot().getFrom()) && !TextUtils.isEmpty(deliveryDay.getSelectedSlot().getTo())) {
                        deliverSlotTxtView.setText(String.format("%s %s %s %s", activity.getString(R.string.from), deliveryDay.getSelectedSlot().getFrom(),
                                activity.getString(R.string.to), deliveryDay.getSelectedSlot().getTo()));
                    }
                }
            }

        } else {
            // Markets without time slots show a fixed delivery-time text with no date.
            deliverDateTxtView.setVisibility(View.GONE);
            deliverSlotTxtView.setText(getString(R.string.about_60_delivery_time));
        }
    }

    public final void setupDetailsList() {
        // The adapter keeps only non-hidden rows, so rows with hidden set never appear but still
        // go into the request map.
        orderDetailsAdapter = new OrderDetailsAdapter(orderDetailsList, activity);
        orderDetailsRecycler.setLayoutManager(new LinearLayoutManager(activity));
        orderDetailsRecycler.setAdapter(orderDetailsAdapter);
    }

    public final void showCommentLayout() {
        addCommentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Positive closes the dialog and runs the action; cancel only closes it and leaves the screen
     * as it was.
     */
    public void showCheckoutConfirmation(CheckoutAction action) {
        AlertSheetDialog dialog = new AlertSheetDialog(getContext(), 3);
        dialog.setMessage(getString(R.string.payment_process_hyper_market));
        dialog.setTitle(getString(R.string.checkout));
        dialog.setNegativeText(getString(R.string.cancel));
        dialog.setPositiveText(getString(R.string.checkout));
        dialog.setNegativeListener(AlertSheetDialog::dismissAlert);
        dialog.setPositiveListener(alert -> {
            alert.dismissAlert();
            action.proceed();
        });
        dialog.show();
    }
}
