/*
 * Runs the checkout options step. It gathers a delivery address, a delivery time slot, a payment
 * method, a coupon or wallet voucher and a product-replacement option, then packs them into a
 * ConfirmOrderModelRequest that goes to CheckoutPresenter. Requests go out through the presenter,
 * and results come back through the view callbacks, which write shared fields that completeOrder
 * checks and buildConfirmOrderRequest copies. Bottom sheets and activities started for a result
 * send choices back through listener methods and onActivityResult. Lifecycle order matters:
 * onAttach creates the presenter, onViewCreated loads defaults, address, market and wallet, and
 * onResume clears the chosen slot unless the fragment is returning from a result.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.model.cart.CartItem;
import com.obvobex.zadfresh.model.checkoutanddelivery.ConfirmOrderModelRequest;
import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.checkoutanddelivery.ExpressFees;
import com.obvobex.zadfresh.model.checkoutanddelivery.OrderDetails;
import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimePickerInfo;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlot;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlotRequest;
import com.obvobex.zadfresh.model.checkoutanddelivery.unavailable.UnAvailableOptions;
import com.obvobex.zadfresh.model.coupon.CouponDao;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.orders.OrderDefaultsResponse;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;
import com.obvobex.zadfresh.model.product.UserPrefs;
import com.obvobex.zadfresh.model.wallet.WalletDetails;
import com.obvobex.zadfresh.model.wallet.WalletItem;
import com.obvobex.zadfresh.ui.account.AccountActivity;
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity;
import com.obvobex.zadfresh.ui.checkout.cart.view.CartFragment;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.couponAndVouchers.view.SelectableWalletAdapter;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter.PaymentMethodsAdapter;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter.PaymentMethodsAvailableAdapter;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view.AdditionalPaymentActivity;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view.PaymentMethodsBottomSheetFragment;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.timeslot.view.TimeSlotBottomSheetFragment;
import com.obvobex.zadfresh.ui.confirm.couponwarning.view.CouponWarningActivity;
import com.obvobex.zadfresh.ui.confirm.view.ConfirmFragment;
import com.obvobex.zadfresh.ui.home.accuratelocation.ChooseAccurateLocationBottomSheet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppPreferences;
import unnamed.AlertSheetDialog;
import unnamed.AvailablePaymentDialogBinding;
import unnamed.BaseFragment;
import unnamed.CheckoutPresenter;
import unnamed.CheckoutView;
import unnamed.CrashReporter;
import unnamed.DeliveryAddressStore;
import unnamed.FragmentNavigator;
import unnamed.LocaleManager;
import unnamed.MarketingTracker;
import unnamed.SessionManager;
import unnamed.StoreSession;
import unnamed.UnavailablePaymentAdapter;

/**
 * Serves as the presenter's view and as the selection listener for both the payment-method adapter
 * and the wallet adapter, passing itself to each.
 */
public class CheckOutOptionsFragment extends BaseFragment implements PaymentMethodsAdapter.PaymentMethodSelectionListener, CheckoutView, SelectableWalletAdapter.OnWalletSelectionListener {

    @BindView(R.id.usage_policy_note)
    public TextView usagePolicyNote;

    @BindView(R.id.et_coupon)
    public EditText couponEdTxt;

    @BindView(R.id.rv_payment_methods)
    public RecyclerView rvPaymentMethods;

    @BindView(R.id.rv_payment_methods_available)
    public RecyclerView rvPaymentMethodsAvailable;

    @BindView(R.id.cv_payment)
    public CardView cvPayment;

    @BindView(R.id.cv_payment_available)
    public CardView cvPaymentAvailable;

    @BindView(R.id.cv_address)
    public CardView selectAddressCard;

    @BindView(R.id.cv_wallet_vouchers)
    public CardView walletVoucherCard;

    @BindView(R.id.cv_time_slot)
    public CardView timeSlotsCard;

    @BindView(R.id.tvDeliveryTime)
    public TextView deliveryTimeTextView;

    @BindView(R.id.tv_cart_address)
    public TextView deliveryPlaceTxtView;

    @BindView(R.id.btn_clear)
    public AppCompatImageView clearButton;

    @BindView(R.id.rv_wallet)
    public RecyclerView walletRecyclerView;

    public ArrayList<PaymentMethods> paymentMethods;
    public TimeSlotBottomSheetFragment timeSlotSheet;
    public PaymentMethodsAdapter paymentMethodsAdapter;
    public PaymentMethodsAvailableAdapter paymentMethodsAvailableAdapter;
    public ArrayList<Integer> productIds;
    public PaymentMethodsBottomSheetFragment paymentMethodsSheet;
    /**
     * The coordinates are copied from address in onAddressReady, requestTimeSlots,
     * onLocationSelected and request code 777.
     */
    public Double latitude;
    public Double longitude;
    /**
     * Holds the value of the most recently selected payment method and is copied into the order
     * request unchanged.
     */
    public Double walletValue;
    public DeliveryDay deliveryDay;
    /**
     * Zero means no method chosen; outside hypermarket mode completeOrder refuses to submit while
     * it is zero.
     */
    public int paymentMethodId;
    public UserPrefs userPrefs;
    public SelectableWalletAdapter walletAdapter;
    public ConfirmOrderModelRequest confirmOrderRequest;
    public List<WalletItem> walletItems;
    public List<DeliveryDay> deliveryDays;
    /**
     * Starts at 0, becomes 1 when the unavailable-options response is null, otherwise takes the
     * first option's id; it is sent as a string alternative method.
     */
    public int replaceProductsId = 0;
    /**
     * Coupon and voucher are kept exclusive: applying a coupon nulls walletItemId and selecting a
     * voucher nulls this via clearCoupon.
     */
    public String couponCode;
    public FragmentNavigator navigator;
    /**
     * Tells onWalletLoaded whether to append the page to walletItems or replace the list.
     */
    public boolean walletPaginating;
    public List<OrderDetails> orderDetails;
    public List<PaymentMethods> availablePaymentMethods;
    public String orderCode;
    public Address address = null;
    public CheckoutPresenter presenter;
    public DeliveryAddressStore addressStore;
    public CartDataSource cartDataSource;
    /**
     * URL of the next wallet page from the last response; loadNextWalletPage does nothing while it
     * is null or empty.
     */
    public String nextPageUrl;
    /**
     * Null means no voucher selected, and buildConfirmOrderRequest then leaves the request's
     * wallet item unset.
     */
    public Integer walletItemId = null;
    public boolean expressEnabled = false;
    public Market market;
    public String paymentMethodName;
    /**
     * Stays -1 until a fee is loaded; onDeliveryFeeLoaded stores the server fee and
     * onDefaultDeliveryFee stores 15.
     */
    public float deliveryFee = -1;
    /**
     * Express estimates recomputed in refreshDeliveryAddress; requestTimeSlots enables express
     * only when both are non-zero.
     */
    public int expressTime = 0;
    public int expressFees = 0;
    /**
     * Filled from the additional-payment result (request code 2); being a set, a repeated id is
     * stored once.
     */
    public Set<Integer> paymentMethodIds;
    /**
     * Set when the user taps the time card and cleared in onResume, so a delayed
     * onTimeSlotDialogAction does nothing once the user has acted.
     */
    public boolean timeSlotPending;
    /**
     * Set in onActivityResult and cleared in onPause; since a result arrives between those,
     * onResume can tell it is returning from a child screen and keep the chosen slot.
     */
    public boolean returningFromResult;
    /**
     * Without this flag, an auto-detected address in a non-charity market makes completeOrder ask
     * for an accurate location first.
     */
    public boolean addressConfirmed;

    /**
     * Shows the clear button on every change to the coupon text; the other two callbacks do
     * nothing.
     */
    public TextWatcher couponTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            clearButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The product ids go into the arguments under "product_list", which onViewCreated reads back
     * and requestTimeSlots sends with hypermarket slot requests.
     */
    public static CheckOutOptionsFragment newInstance(ArrayList<Integer> productIds) {
        CheckOutOptionsFragment fragment = new CheckOutOptionsFragment();
        Bundle arguments = new Bundle();
        arguments.putIntegerArrayList("product_list", productIds);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Confirm handler for the address sheet: it closes the sheet first, then dialog 1 (no address)
     * returns to the main screen and dialog 2 opens the accurate-location picker; any other id
     * only closes.
     */
    private void onAddressDialogAction(int dialogId, AlertSheetDialog sheetDialog) {
        sheetDialog.close();
        switch (dialogId) {
            case 1:
                openMainActivity();
                break;
            case 2:
                showChooseLocation();
                break;
        }
    }

    /**
     * Runs one second after delayTimeSlotAction; if the user has meanwhile tapped the time card,
     * timeSlotPending is true and nothing happens. Id 1 reopens the slot picker and id 2 the
     * payment sheet.
     */
    private void onTimeSlotDialogAction(int dialogId) {
        if (timeSlotPending)
            return;

        switch (dialogId) {
            case 1:
                timeSlotClickAction();
                break;
            case 2:
                showPaymentSheet();
                break;
        }
    }

    /**
     * Confirm action of the payment-failure sheet. It sends the cart subtotal for the current
     * market and the numeric store id, and starts the screen with request code 2, whose result
     * onActivityResult turns into paymentMethodIds.
     */
    private void openAdditionalPayment(AlertSheetDialog sheetDialog) {
        sheetDialog.close();
        Intent intent = new Intent(activity, AdditionalPaymentActivity.class);
        float totalCost = cartDataSource.calculateSubtotal(market.getId());
        intent.putExtra("total_order_price", totalCost);
        intent.putExtra("additional_payment_methods", 1);
        intent.putExtra("store_id", Integer.parseInt(StoreSession.getStoreId()));
        activity.startActivityForResult(intent, 2);
    }

    private void onClearCouponClicked(View view) {
        clearCoupon();
    }

    private void onWalletLoadMore() {
        loadNextWalletPage();
    }

    /**
     * Keeps order code and details in fields as well as on the current request, so that request
     * code 3 can attach them again before navigating to confirm. The request must already be built
     * by buildConfirmOrderRequest.
     */
    @Override
    public void onOrderDetailsReceived(List<OrderDetails> orderDetails, String orderCode) {
        this.orderDetails = orderDetails;
        this.orderCode = orderCode;
        confirmOrderRequest.setOrderCode(orderCode);
        confirmOrderRequest.setOrderDetailsList(orderDetails);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity, and finishing the
     * host leaves the checkout out of the back stack.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        activity.finish();
    }

    public final void showChooseLocation() {
        ChooseAccurateLocationBottomSheet.newInstance().show(getActivity().getSupportFragmentManager(),
                getResources().getString(R.string.tag_choose_acc_location));
    }


    /**
     * Sets walletPaginating before the request so the response is appended to the list already
     * shown rather than replacing it.
     */
    public final void loadNextWalletPage() {
        if (nextPageUrl != null && !TextUtils.isEmpty(nextPageUrl)) {
            showLoading(true, activity);
            walletPaginating = true;
            presenter.loadWalletDetails(nextPageUrl);
        }
    }

    /**
     * A non-empty coupon drops any voucher selection and hides the loader; an empty one leaves
     * walletItemId and the loader as they are.
     */
    public void onCouponApplied(String coupon) {
        couponCode = coupon;
        if (!TextUtils.isEmpty(coupon)) {
            walletItemId = null;
            showLoading(false, activity);
        }
    }

    /**
     * update the layout that show delivery time to the user base on selected time slot
     */
    public final void updateDeliveryTimeText() {
        // Express wins over the normal slot text, showing the express label with the selected
        // slot's fee followed by the currency string. Both deliveryDay and its selected slot must
        // be non-null here.
        if (expressEnabled) {
            deliveryTimeTextView.setText(String.format("%s - %s %s",
                    getString(R.string.express_delivery),
                    deliveryDay.getSelectedSlot().getDeliveryFees(),
                    getString(R.string.s_r_currency)));

        } else if (deliveryDay.getSelectedSlot().getFrom() == null) {
            deliveryTimeTextView.setText(getString(R.string.choose_delivery_time));

        } else {
            // %S upper-cases the day name, so day "Sunday" with slot 10:00 to 12:00 shows as
            // "SUNDAY 10:00 - 12:00".
            deliveryTimeTextView.setText(String.format("%S %s - %s", deliveryDay.getDayName(),
                    deliveryDay.getSelectedSlot().getFrom(),
                    deliveryDay.getSelectedSlot().getTo()));
        }
    }

    /**
     * Callback from the selectable payment list; a null selection is ignored. It refreshes the
     * list so the highlight redraws, records id, name and value for the request, closes the sheet
     * if one is open, and stores the choice in userPrefs, creating them when the server sent none.
     */
    @Override
    public void onPaymentMethodSelected(PaymentMethods paymentMethods) {
        if (paymentMethods != null) {
            paymentMethodsAdapter.notifyDataSetChanged();
            paymentMethodId = paymentMethods.getId();
            paymentMethodName = paymentMethods.getName();
            walletValue = paymentMethods.getValue();
            if (paymentMethodsSheet != null) {
                paymentMethodsSheet.dismiss();
            }
            if (userPrefs == null) {
                userPrefs = new UserPrefs();
            }
            userPrefs.setPaymentMethod(paymentMethods.getId());
        }
    }

    /**
     * Uses the market's own delivery description, or a fixed resource text when no market is
     * known.
     */
    public final void showDefaultDeliveryTime() {
        if (market != null) {
            deliveryTimeTextView.setText(market.getDeliveryDescription());
        } else {
            deliveryTimeTextView.setText(getString(R.string.about_60_delivery_time));
        }

    }

    /**
     * Appends the fee to whatever delivery text is showing; for example "About 60" becomes "About
     * 60 - 10.0 <currency> <fees label>". It returns early when detached, because getString needs
     * an attached context, and keeps the fee for the request.
     */
    @Override
    public void onDeliveryFeeLoaded(float fees) {
        if (getActivity() == null) {
            return;
        }
        this.deliveryFee = fees;
        String oldText = deliveryTimeTextView.getText().toString();
        String newText = oldText.concat(" - ").concat(String.valueOf(fees)).concat(" ").concat(getString(R.string.s_r_currency)).concat(" ").concat(getString(R.string.delivery_fees));
        deliveryTimeTextView.setText(newText);
    }

    /**
     * Charity markets show the market name instead of the address title. The express estimate then
     * starts from the base time and fee and adds one increment per cart line: base 30 and 10,
     * increments 5 and 2, three lines give 45 and 16.
     */
    public void refreshDeliveryAddress() {
        try {
            if (market.isForCharity()) {
                deliveryPlaceTxtView.setText(market.getName());
            } else if (address != null) {
                deliveryPlaceTxtView.setText(address.getTitle());
            }
            try {
                ExpressFees express = AppPreferences.getExpressFees(getContext());
                if (express != null) {
                    expressTime = express.getBaseTime();
                    expressFees = express.getBaseFee();
                    List<CartItem> cartItemList = AppPreferences.loadCart().getCartItemsList();
                    for (CartItem item : cartItemList) {
                        expressTime += express.getAdditionalTimeForProduct();
                        expressFees += express.getPercentageFee();
                    }
                }
            } catch (Exception e) {
                CrashReporter.getInstance().logException(e);
                expressTime = 0;
                expressFees = 0;
            }
        } catch (Exception e) {
            CrashReporter.getInstance().logException(e);
            address = null;
        }
    }

    /**
     * Called from onResume after deliveryDay is cleared. Non-hypermarket stores without time slots
     * show the market's default time and request the fee; all other cases ask the user to choose a
     * time.
     */
    public final void restoreDeliveryTime() {
        if (!AppPreferences.isHyperMarket()) {

            if (market.getHasTimeSlots() == 0) {
                showDefaultDeliveryTime();
                // set default fees
                loadDeliveryFees();
            } else {
                deliveryTimeTextView.setText(getString(R.string.choose_delivery_time));
            }
        } else {
            deliveryTimeTextView.setText(getString(R.string.choose_delivery_time));
        }
    }

    /**
     * Keeps the days for the slot sheet that timeSlotClickAction opens, and hides the loader that
     * requestTimeSlots started.
     */
    @Override
    public void onDeliveryDaysLoaded(List<DeliveryDay> deliveryDays) {
        this.deliveryDays = deliveryDays;
        showLoading(false, activity);
    }

    /**
     * Marks the method that matches the saved preference as selected and copies its id and name,
     * so completeOrder passes without a tap. Nothing is marked when userPrefs have not arrived
     * yet.
     */
    public final void preselectPaymentMethod(ArrayList<PaymentMethods> paymentMethods) {
        if (userPrefs != null) {
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).getId().intValue() == userPrefs.getPaymentMethod()) {
                    paymentMethodId = paymentMethods.get(i).getId();
                    paymentMethodName = paymentMethods.get(i).getName();
                    paymentMethods.get(i).setSelected(true);

                }
            }
        }
    }

    public final void setWalletVoucherVisible(boolean visible) {
        if (visible) {
            walletVoucherCard.setVisibility(View.VISIBLE);
        } else {
            walletVoucherCard.setVisibility(View.GONE);
        }
    }

    /**
     * With an address, it copies the coordinates and loads the store's payment methods behind a
     * loader; without one, it shows the missing-address dialog. The unavailable options are
     * requested in both cases.
     */
    @Override
    public void onAddressReady() {
        if (address != null) {
            longitude = address.getLongitude();
            latitude = address.getLatitude();
            showLoading(true, activity);

            presenter.loadPaymentMethods(0, Integer.parseInt(StoreSession.getStoreId()));
        } else {
            showAddressDialog(1);
        }
        presenter.loadUnavailableOptions();
    }

    /**
     * Exactly one payment card is visible: hypermarkets get the informational "available" list,
     * while other stores get the selectable list that reports back through
     * onPaymentMethodSelected. The list is kept for the dialog in paymentMethodAvailableClicked.
     */
    public final void showPaymentMethods(List<PaymentMethods> paymentMethods) {
        availablePaymentMethods = paymentMethods;
        if (AppPreferences.isHyperMarket()) {
            cvPayment.setVisibility(View.GONE);
            cvPaymentAvailable.setVisibility(View.VISIBLE);
            paymentMethodsAvailableAdapter = new PaymentMethodsAvailableAdapter(paymentMethods, this);
            rvPaymentMethodsAvailable.setAdapter(paymentMethodsAvailableAdapter);
        } else {
            cvPaymentAvailable.setVisibility(View.GONE);
            cvPayment.setVisibility(View.VISIBLE);
            paymentMethodsAdapter = new PaymentMethodsAdapter(paymentMethods, activity, this, false);
            rvPaymentMethods.setAdapter(paymentMethodsAdapter);
        }
    }

    /**
     * The colour span covers only the terms text: it is set over [0, length) before the policy is
     * appended, and SPAN_EXCLUSIVE_EXCLUSIVE stops the appended text from taking the colour.
     */
    public final void setupTermsNote() {
        SpannableStringBuilder note = new SpannableStringBuilder();

        String coupons = activity.getResources().getString(R.string.terms_and_condition);
        String policy = activity.getResources().getString(R.string.coupon_usage_policy);

        note.append(coupons);
        note.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.app_green)), 0, note.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        note.append(" " + policy);
        usagePolicyNote.setText(note, TextView.BufferType.SPANNABLE);
    }

    /**
     * The adapter gets the same walletItems list that onWalletLoaded fills, and its load-more hook
     * pulls the next page through loadNextWalletPage.
     */
    public final void setupWallet() {
        walletItems = new ArrayList<>();
        walletRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        walletAdapter = new SelectableWalletAdapter(walletItems, walletRecyclerView, this);
        walletRecyclerView.setAdapter(walletAdapter);
        walletAdapter.setLoadMoreListener(this::onWalletLoadMore);
    }

    /**
     * Dialog 1 reports a missing address and dialog 2 asks for an accurate location. The subtitle
     * and confirm label depend on the id, and the confirm action passes the same id on to
     * onAddressDialogAction.
     */
    public final void showAddressDialog(int dialogId) {
        AlertSheetDialog sheet = new AlertSheetDialog(activity, 4);
        sheet.setIcon(R.drawable.locations);
        sheet.setTitle(getString(R.string.delivery_address));
        switch (dialogId) {
            case 1:
                sheet.setSubtitle(getString(R.string.address_error_content));
                sheet.setConfirmText(getString(R.string.choose_address));
                break;
            case 2:
                sheet.setSubtitle(getString(R.string.choose_accurate_location));
                sheet.setConfirmText(getString(R.string.choose_location));
                break;
        }

        sheet.setCancelText(getString(R.string.cancel));
        sheet.setCancelAction(AlertSheetDialog::close);
        sheet.setConfirmAction(dialog -> onAddressDialogAction(dialogId, dialog));
        sheet.show();
    }

    /**
     * Null defaults are logged and ignored, leaving userPrefs unchanged. Otherwise the server
     * preferences replace userPrefs, which preselectPaymentMethod reads, so a preselection happens
     * only if the defaults arrive before the payment methods.
     */
    @Override
    public void onOrderDefaultsLoaded(OrderDefaultsResponse.OrderDefaults orderDefaults) {

        if (orderDefaults == null) {
            CrashReporter.getInstance().logException(new NullPointerException("orderDefaults null"));
            return;
        }

        userPrefs = orderDefaults.getUserPrefs();


        // A saved delivery time is shown and rebuilt into deliveryDay with its slot id, times,
        // fees, availability and disclaimer, so completeOrder accepts it without the user opening
        // the picker.
        if (orderDefaults.getDeliveryTime() != null) {


            String day = orderDefaults.getDeliveryTime().getDay();
            String from = orderDefaults.getDeliveryTime().getFrom();
            String to = orderDefaults.getDeliveryTime().getTo();


            deliveryTimeTextView.setText(String.format("%S %s - %s", day, from, to));

            TimeSlot timeSlot = new TimeSlot();

            deliveryDay = new DeliveryDay();

            timeSlot.setId(orderDefaults.getDeliveryTime().getId());
            timeSlot.setFrom(orderDefaults.getDeliveryTime().getFrom());
            timeSlot.setTo(orderDefaults.getDeliveryTime().getTo());
            timeSlot.setDeliveryFees(orderDefaults.getDeliveryTime().getDeliveryFees());
            timeSlot.setAvailability(orderDefaults.getDeliveryTime().getAvailability());
            timeSlot.setAvailability(orderDefaults.getDeliveryTime().getAvailability());
            timeSlot.setDisclaimer(orderDefaults.getDeliveryTime().getDisclaimer());

            deliveryDay.setSelectedSlot(timeSlot);

            deliveryDay.setDayName(orderDefaults.getDeliveryTime().getDay());

        }

    }

    /**
     * Callers make sure deliveryDays is loaded and non-empty. The days are copied into an
     * ArrayList under "days_list", and the host has to be CheckoutActivity for the cast to work.
     */
    public final void showTimeSlotSheet() {
        timeSlotSheet = new TimeSlotBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("days_list",
                new ArrayList<>(deliveryDays));
        timeSlotSheet.setArguments(arguments);
        timeSlotSheet.show(((CheckoutActivity) activity).getSupportFragmentManager(),
                timeSlotSheet.getTag());
    }

    /**
     * The cast needs the presenter to deliver an ArrayList. Request code 3 comes back to
     * onActivityResult, which either continues to confirm or only drops the coupon.
     */
    @Override
    public void onCouponWarnings(List<String> warningMessages) {
        Intent intent = new Intent(activity, CouponWarningActivity.class);
        intent.putStringArrayListExtra("error_messages_tag", (ArrayList<String>) warningMessages);
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Hands the sheet the paymentMethods field under "payment_methods"; a choice in the sheet
     * comes back through the selection callbacks, which dismiss it.
     */
    public final void showPaymentSheet() {
        paymentMethodsSheet = new PaymentMethodsBottomSheetFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList("payment_methods", paymentMethods);
        paymentMethodsSheet.setArguments(arguments);
        paymentMethodsSheet.show(((CheckoutActivity) activity).getSupportFragmentManager(),
                paymentMethodsSheet.getTag());
    }

    /**
     * Hides the loader and offers additional payment methods, whose confirm action is
     * openAdditionalPayment.
     */
    @Override
    public void onPaymentFailed() {
        showLoading(false, activity);
        AlertSheetDialog sheet = new AlertSheetDialog(activity, 3);
        sheet.setTitle(getString(R.string.payment_failure));
        sheet.setSubtitle(getString(R.string.choose_additional_payment));
        sheet.setConfirmText(getString(R.string.choose));
        sheet.setCancelText(getString(R.string.cancel));
        sheet.setCancelAction(AlertSheetDialog::close);
        sheet.setConfirmAction(this::openAdditionalPayment);
        sheet.show();
    }

    @Override
    public void onSelectionCleared() {
        walletItemId = null;
    }

    /**
     * A null or empty list leaves the cards as they were. Preselection runs before the adapter is
     * built so the adapter sees the selected flag.
     */
    @Override
    public void onPaymentMethodsLoaded(ArrayList<PaymentMethods> paymentMethods) {
        showLoading(false, activity);
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            preselectPaymentMethod(paymentMethods);
            showPaymentMethods(paymentMethods);
        }
    }

    /**
     * A null response sets option 1; otherwise the first option's id is kept both in the field and
     * in userPrefs, creating the prefs if needed.
     */
    @Override
    public void onUnavailableOptionsLoaded(ArrayList<UnAvailableOptions> unAvailableOptions) {
        if (unAvailableOptions == null) {
            replaceProductsId = 1;
            return;
        }
        if (userPrefs == null) {
            userPrefs = new UserPrefs();
        }
        replaceProductsId = unAvailableOptions.get(0).getId();
        userPrefs.setReplaceProductsId(replaceProductsId);

    }

    @Override
    public void onLoginRequired() {
        showLoginRequiredDialog(activity, activity.getString(R.string.action_login), null);
    }

    /**
     * Trimmed empty input only flags the field. Otherwise the request carries the market subtotal
     * as a string and the code with market type "1", and express delivery blocks coupons with a
     * toast before any loader or network call starts.
     */
    @OnClick(R.id.btn_coupon)
    public void addCoupon() {
        couponEdTxt.setError(null);
        couponCode = couponEdTxt.getText().toString().trim();
        if (TextUtils.isEmpty(couponCode)) {
            couponEdTxt.setError(getString(R.string.field_required));
            couponEdTxt.requestFocus();
        } else {
            AppPreferences.loadCart();
            CouponDao couponDao = new CouponDao();
            couponDao.setTotal_price(String.valueOf(cartDataSource.calculateSubtotal(market.getId())));
            couponDao.setCoupon_name(couponCode);
            couponDao.setTypeOfMarket("1");
            if (expressEnabled) {
                Toast.makeText(getContext(), getString(R.string.express_coupon_validation), Toast.LENGTH_LONG).show();
                return;
            }

            showLoading(true, activity);
            presenter.applyCoupon(couponDao);
        }
    }

    @Override
    public void onCouponError() {
        showLoading(false, activity);
        Toast.makeText(activity, R.string.generic_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks run in order and the first failure shows a message and stops: address present,
     * auto-detected address confirmed (not needed for charity), slot chosen for time-slot markets,
     * and payment method chosen outside hypermarket mode. A missing slot also reopens the picker
     * one second later.
     */
    @OnClick(R.id.complete_order_button)
    public void completeOrder() {

        if (address == null) {
            showErrorMessage(activity.getString(R.string.address_valid));
            return;
        }

        if (address.getAutoDetected() && !addressConfirmed && !market.isForCharity()) {
            showAddressDialog(2);
            return;
        }

        if (market.getHasTimeSlots() == 1) {
            if (deliveryDay == null || deliveryDay.getSelectedSlot() == null) {
                showErrorMessage(activity.getString(R.string.valid_time));
                delayTimeSlotAction(1);
                return;
            }
        }
        if (paymentMethodId == 0 && !AppPreferences.isHyperMarket()) {
            showErrorMessage(activity.getString(R.string.paymentMethod_valide));
            return;
        }
        buildConfirmOrderRequest();
        submitOrder();
    }

    /**
     * An empty or null page hides the voucher card and keeps the old items. A non-empty page
     * stores the next URL, then appends or replaces according to walletPaginating, and
     * resetLoading lets the adapter ask for more.
     */
    @Override
    public void onWalletLoaded(WalletDetails walletDetails) {
        List<WalletItem> walletItems = walletDetails.getWalletValues().getWalletItems();
        if (walletItems != null && walletItems.size() > 0) {
            setWalletVoucherVisible(true);
            nextPageUrl = walletDetails.getWalletValues().getNextPageUrl();

            if (walletPaginating) {
                this.walletItems.addAll(walletItems);
            } else {
                this.walletItems.clear();
                this.walletItems.addAll(walletItems);
            }
            if (this.walletItems != null && !this.walletItems.isEmpty()) {
                walletAdapter.setWalletItems(this.walletItems);
            }
            walletAdapter.resetLoading();
        } else {
            setWalletVoucherVisible(false);
        }
        showLoading(false, activity);
    }

    /**
     * Result from the slot sheet. It replaces deliveryDay with a new one holding the chosen slot
     * and, when given, the day name, then redraws the text. The sheet is dismissed even when the
     * slot has no time slot, and a null result does nothing.
     */
    public void onTimeSlotSelected(SelectedTimeSlot slot) {
        if (slot != null) {
            TimeSlot selectedTimeSlot = slot.getTimeSlot();
            if (selectedTimeSlot != null) {
                expressEnabled = slot.isExpress();
                deliveryDay = new DeliveryDay();
                deliveryDay.setSelectedSlot(selectedTimeSlot);
                String dayName = slot.getDayName();
                if (dayName != null) {
                    deliveryDay.setDayName(dayName);
                }


                updateDeliveryTimeText();
            }
            if (timeSlotSheet != null) {
                timeSlotSheet.dismiss();
            }
        }

    }

    /**
     * The presenter has finished confirming the order, so it moves on with the request as built.
     */
    @Override
    public void onConfirmReady() {
        showLoading(false, activity);
        navigateToConfirm();
    }

    /**
     * Drops the coupon, logs the user out through SessionManager and opens the account screen.
     */
    @Override
    public void onSessionExpired() {
        couponCode = null;
        showLoading(false, activity);
        SessionManager.logout(activity);
        startActivity(new Intent(activity, AccountActivity.class));
    }

    /**
     * Same bookkeeping as onPaymentMethodSelected but without notifying paymentMethodsAdapter,
     * which is never built in hypermarket mode.
     */
    public void onPaymentMethodSelected2(PaymentMethods paymentMethods) {
        if (paymentMethods != null) {
            paymentMethodId = paymentMethods.getId();
            paymentMethodName = paymentMethods.getName();
            walletValue = paymentMethods.getValue();
            if (paymentMethodsSheet != null) {
                paymentMethodsSheet.dismiss();
            }
            if (userPrefs == null) {
                userPrefs = new UserPrefs();
            }
            userPrefs.setPaymentMethod(paymentMethods.getId());
        }
    }

    /**
     * A Handler created without a looper posts to the current thread's looper, here the main
     * thread, after 1000 ms.
     */
    public final void delayTimeSlotAction(int dialogId) {
        new Handler().postDelayed(() -> onTimeSlotDialogAction(dialogId), 1000);
    }

    /**
     * Setting empty text also fires the coupon text watcher.
     */
    public final void clearCoupon() {
        couponCode = null;
        couponEdTxt.setText("");
    }

    /**
     * Hides the loader, drops the coupon and shows the server message, or a generic coupon error
     * when the message is empty.
     */
    @Override
    public void onCouponFailed(String message) {
        showLoading(false, activity);
        couponCode = null;
        if (!message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, R.string.coupon_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A validated voucher replaces any coupon, keeping one discount per order.
     */
    @Override
    public void onWalletItemChanged(int walletItemId) {
        this.walletItemId = walletItemId;
        clearCoupon();
        showLoading(false, activity);
    }

    /**
     * The preferred language is 1 for "en" and 0 otherwise. Each call creates a new request, so
     * the order code and details arrive later through onOrderDetailsReceived. In hypermarket mode
     * the payment name and id are left out, and the ids collected in paymentMethodIds carry the
     * payment choice.
     */
    public final void buildConfirmOrderRequest() {
        boolean englishLang = LocaleManager.getInstance().getLanguage().equals("en");
        int preferredLanguage = englishLang ? 1 : 0;
        confirmOrderRequest = new ConfirmOrderModelRequest();
        if (!AppPreferences.isHyperMarket()) {
            confirmOrderRequest.setPaymentTypeName(paymentMethodName);
            confirmOrderRequest.setPaymentId(paymentMethodId);
        }
        confirmOrderRequest.setAlternativeMethod(String.valueOf(replaceProductsId));
        confirmOrderRequest.setCouponName(couponCode);
        confirmOrderRequest.setDeliveryFees(deliveryFee);
        confirmOrderRequest.setExpressFlag(expressEnabled);
        confirmOrderRequest.setDeliveryDay(deliveryDay);
        confirmOrderRequest.setWalletValue(walletValue);
        confirmOrderRequest.setPreferredLang(preferredLanguage);
        if (walletItemId != null) {
            confirmOrderRequest.setWalletItemId(walletItemId);
        }
        confirmOrderRequest.setPaymentMethodsIdsList(paymentMethodIds);
    }

    /**
     * Shows the server error, or a generic order failure when the message is null or empty.
     */
    @Override
    public void onOrderFailed(String errorMessage) {

        showLoading(false, activity);

        if (TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(activity, R.string.details_order_failed, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    public void loadDeliveryFees() {
        presenter.loadDeliveryFees();
    }

    /**
     * The last argument comes from addressStore.getVatRate(), while the loaded delivery fee
     * reaches the presenter inside confirmOrderRequest.
     */
    public final void submitOrder() {
        showLoading(true, activity);

        float deliveryFee = addressStore.getVatRate();
        presenter.confirmOrder(cartDataSource, confirmOrderRequest, address, market, deliveryFee);
    }

    /**
     * Coupon accepted: onCouponApplied clears any voucher and hides the loader. The detached check
     * comes first because the toast needs a context.
     */
    @Override
    public void onAmountAdded(double amount) {
        if (getActivity() == null) {
            return;
        }

        showLoading(false, activity);
        onCouponApplied(couponCode);
        Toast.makeText(requireContext(), R.string.toast_coupon_added, Toast.LENGTH_SHORT).show();
    }

    /**
     * Falls back to a fixed fee of 15 and appends it without a dash, for example "About 60"
     * becomes "About 60 15.0 <currency> <fees label>".
     */
    @Override
    public void onDefaultDeliveryFee() {
        if (getActivity() == null) {
            return;
        }

        deliveryFee = 15;

        String oldText = deliveryTimeTextView.getText().toString();
        String newText =
                oldText
                        .concat(" ")
                        .concat(String.valueOf(deliveryFee))
                        .concat(" ")
                        .concat(getString(R.string.s_r_currency))
                        .concat(" ")
                        .concat(getString(R.string.delivery_fees));

        deliveryTimeTextView.setText(newText);
    }

    /**
     * Without an address it shows the missing-address dialog and starts no loader. Express is
     * offered only when both estimates are non-zero. Hypermarkets send the coordinates as strings,
     * the number of cart lines rather than the summed quantities, and the product ids; other
     * stores request the default slots.
     */
    public final void requestTimeSlots() {

        if (address != null) {

            showLoading(true, activity);

            latitude = address.getLatitude();
            longitude = address.getLongitude();
            TimePickerInfo timePickerInfo = new TimePickerInfo();
            timePickerInfo.setLatitude(String.valueOf(latitude));
            timePickerInfo.setLongitude(String.valueOf(longitude));


            if (expressTime != 0 && expressFees != 0) {
                timePickerInfo.setExpressEnabled(true);
                timePickerInfo.setExpressFees(expressFees);
                timePickerInfo.setExpressTime(expressTime);
            } else {
                timePickerInfo.setExpressEnabled(false);
            }


            int quantity = AppPreferences.loadCart().getCartItemsList().size();

            if (AppPreferences.isHyperMarket()) {
                TimeSlotRequest timeSlotRequest = new TimeSlotRequest(timePickerInfo.getLongitude(), timePickerInfo.getLatitude(), quantity, productIds);
                presenter.loadTimeSlots(timeSlotRequest);
            } else {
                presenter.loadDefaultTimeSlots();
            }
        } else {
            showAddressDialog(1);
        }

    }

    /**
     * Request codes: 300 is a payment option, 2 additional payment ids, 3 coupon warnings, 400 a
     * slot from the picker and 777 a chosen location. The flag is set first so the following
     * onResume keeps the selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        returningFromResult = true;
        switch (requestCode) {
            case 300:
                if (data != null) {

                    paymentMethodId = data.getIntExtra("paymentId", 0);
                    paymentMethodName = data.getStringExtra("option_name");
                }
                break;

            case 2:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    // The first id is always added and the second only when present; the set is
                    // created on first use and keeps ids from earlier results.
                    int paymentId = data.getExtras().getInt("first_payment_id");
                    if (paymentMethodIds == null) {
                        paymentMethodIds = new HashSet<>();
                    }
                    paymentMethodIds.add(paymentId);
                    if (data.hasExtra("second_payment_id")) paymentMethodIds.add(data.getIntExtra("second_payment_id", 0));
                }
                break;

            case 3:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        showLoading(false, activity);
                        // Continue attaches the stored order code and details again, drops the
                        // coupon and goes to confirm; declining only drops the coupon.
                        if (extras.getBoolean("continue")) {
                            confirmOrderRequest.setOrderCode(orderCode);
                            confirmOrderRequest.setOrderDetailsList(orderDetails);
                            clearCoupon();
                            navigateToConfirm();
                        } else {
                            clearCoupon();
                        }
                    }
                }
                break;
            case 400:
                if (data != null) {

                    TimeSlot selectedTimeSlot = data.getParcelableExtra("Slot");

                    if (selectedTimeSlot != null) {

                        expressEnabled = data.getBooleanExtra("isExpress", false);

                        // Updates the existing deliveryDay in place, so this case expects one to
                        // exist already.
                        deliveryDay.setSelectedSlot(selectedTimeSlot);

                        String dayName = data.getStringExtra("day");
                        if (dayName != null) {
                            deliveryDay.setDayName(dayName);
                        }

                        updateDeliveryTimeText();
                    }
                }
                break;
            case 777:
                // Same steps as onLocationSelected: the chosen address counts as confirmed and the
                // display and express estimate are refreshed.
                address = addressStore.getSelectedAddress();
                longitude = address.getLongitude();
                latitude = address.getLatitude();
                addressConfirmed = true;
                refreshDeliveryAddress();
                break;
        }
    }

    /**
     * The presenter is created at attach time with whatever cartDataSource holds. navigator is set
     * only when the host implements FragmentNavigator, and onResume and the up button rely on it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter = new CheckoutPresenter(this, cartDataSource);
        if (context instanceof FragmentNavigator) {
            navigator = (FragmentNavigator) context;
        }
    }

    /**
     * Binds the views and hides the soft keyboard left open by whatever view had focus on the
     * previous step.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_out, container, false);
        ButterKnife.bind(this, view);

        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return view;
    }

    public void onInstanceStateSaved(Bundle outState) {
    }

    /**
     * The up arrow goes back to the cart fragment; returning true consumes every menu item.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            navigator.showFragment(CartFragment.newInstance(), getString(R.string.tag_cart_fragment));
        }

        return true;
    }

    /**
     * Clearing the flag here means a plain pause and resume resets the slot, while a result
     * arriving before onResume keeps it.
     */
    @Override
    public void onPause() {
        super.onPause();
        returningFromResult = false;
    }

    /**
     * Clears timeSlotPending so a later delayed action can fire. Unless returning from a result,
     * it drops the slot and restores the default time text, then marks step 2 in the indicator.
     */
    @Override
    public void onResume() {
        super.onResume();
        timeSlotPending = false;
        if (!returningFromResult) {
            deliveryDay = null;
            restoreDeliveryTime();
        }
        navigator.updateStepIndicator(2);
    }

    /**
     * Recomputes the address label and express estimate each time the screen becomes visible, so
     * cart changes reach the next slot request.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshDeliveryAddress();

    }

    /**
     * Order matters: the product ids are read before requestTimeSlots because hypermarket requests
     * include them, and setupWallet runs before loadWallet so the adapter exists when
     * onWalletLoaded fires. The market must be set before the subtotal is computed for tracking.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.loadOrderDefaults();

        this.address = addressStore.getSelectedAddress();
        ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (supportActionBar != null) {

            supportActionBar.setTitle(R.string.check_out);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        market = StoreSession.getMarket();

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("product_list")) {
            productIds = arguments.getIntegerArrayList("product_list");
        }

        requestTimeSlots();
        setupWallet();
        setupTermsNote();
        presenter.loadWallet();
        couponEdTxt.addTextChangedListener(couponTextWatcher);
        // Starts with the clear button hidden when the coupon field is empty; the watcher shows it
        // on the first edit.
        if (couponEdTxt.getText().toString().isEmpty())
            clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(this::onClearCouponClicked);


        int storeId = market.getId();
        float optionTotalPrice = cartDataSource.calculateSubtotal(storeId);
        MarketingTracker.trackCurrency(getString(R.string.currency_marketing),
                optionTotalPrice);
    }

    /**
     * Hands the confirm screen the request that buildConfirmOrderRequest built, so that must have
     * run first.
     */
    public final void navigateToConfirm() {
        navigator.showFragment(ConfirmFragment.newInstance(confirmOrderRequest), activity.getString(R.string.tag_confirm_fragment));

    }

    /**
     * Lists availablePaymentMethods in a dialog; ColorDrawable(0) is fully transparent, so the
     * layout draws its own background, and the close button cancels the dialog.
     */
    @OnClick(R.id.cv_payment_method_available)
    public void paymentMethodAvailableClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_available_payment_action, null);
        builder.setView(view);
        AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        AvailablePaymentDialogBinding dialogBinding = AvailablePaymentDialogBinding.bind(view);

        UnavailablePaymentAdapter unavailablePaymentAdapter
                = new UnavailablePaymentAdapter(availablePaymentMethods);
        dialogBinding.recyclerView.setAdapter(unavailablePaymentAdapter);

        dialogBinding.closeButton.setOnClickListener(v -> dialog.cancel());

    }

    @Override
    public void onError(String message) {
        showLoading(false, activity);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Checks the voucher against the current market's cart products behind a loader; success
     * arrives as onWalletItemChanged.
     */
    @Override
    public void onWalletSelected(int id) {
        showLoading(true, activity);
        presenter.validateWallet(new ArrayList<>(cartDataSource.loadProducts(market.getId())), id);
    }

    /**
     * Charity markets have a fixed delivery place, so the card does nothing for them.
     */
    @OnClick(R.id.select_address_card)
    public void selectedAddressClickAction() {

        if (!market.isForCharity()) {
            showAddressDialog(2);
        }
    }

    /**
     * Only time-slot markets react. The tap marks a pending action so any delayed auto-open is
     * skipped, and the sheet opens only once the days have loaded.
     */
    @OnClick(R.id.delivery_time_card)
    public void timeSlotClickAction() {

        if (market.getHasTimeSlots() == 1) {
            timeSlotPending = true;
            if (deliveryDays != null && !deliveryDays.isEmpty()) {
                showTimeSlotSheet();
            }
        }

    }

    @Override
    public void onAvailablePaymentClicked() {
        paymentMethodAvailableClicked();
    }

    /**
     * Called after the user picks a location; the stored address becomes current and confirmed,
     * and the label and express estimate are refreshed.
     */
    public void onLocationSelected() {
        address = addressStore.getSelectedAddress();
        longitude = address.getLongitude();
        latitude = address.getLatitude();
        addressConfirmed = true;
        refreshDeliveryAddress();
    }

}
