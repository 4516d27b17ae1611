/*
 * Runs the second payment step for an order that was already placed: it lists payment methods,
 * reacts to the user's picks, and sends the payment request. The order comes from the launching
 * intent and the user from the session when the screen starts; the presenter then loads the
 * methods into the adapter. A pick can fill the primary or the secondary method. A wallet method
 * (id 555 or 11) first makes sure the user has an email and then goes through PayFortActivity; any
 * other method pays at once. The payment request reads the selected methods, the card id and the
 * PayFort data held in fields, and a success response closes the screen with RESULT_OK.
 */
package com.obvobex.zadfresh.ui.orders.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.orders.Order;
import com.obvobex.zadfresh.model.payfort.PayFortData;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;
import com.obvobex.zadfresh.model.request.pay.RequestHyperOrder;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.payment.view.PayFortActivity;
import com.obvobex.zadfresh.ui.account.profile.view.UpdateEmailDialogActivity;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter.PaymentMethodsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertSheetDialog;
import unnamed.AppPreferences;
import unnamed.OrderPaymentApi;
import unnamed.PaymentMethodsPresenter;
import unnamed.PaymentMethodsView;
import unnamed.PaymentResponse;
import unnamed.SessionManager;

public class PayHyperActivity extends BaseActivity implements PaymentMethodsView, PaymentMethodsAdapter.PaymentMethodSelectionListener {

    @BindView(R.id.bottom_sheet_toolbar)
    public RelativeLayout bottomSheetToolbar;
    @BindView(R.id.rv_payment)
    public RecyclerView rvPayment;
    public ActionBar actionBar;
    public PaymentMethodsPresenter presenter;
    /**
     * Primary method, sent as the request's payment type; its value, when present, is the part of
     * the order total it covers.
     */
    public PaymentMethods selectedMethod;
    /**
     * Second method, set only when a valued primary that does not cover the total is already held;
     * it is sent in the request's payment types list.
     */
    public PaymentMethods secondaryMethod;
    public PaymentMethodsAdapter paymentAdapter;
    public Order order;
    /**
     * True when the primary's value covers the whole total after rounding to hundredths, so no
     * second method is needed.
     */
    public boolean insufficientWallet;
    public User user2;
    public PayFortData payFortData;
    /**
     * Card id returned from an AUTHORIZATION run of PayFortActivity; it stays null until one
     * succeeds.
     */
    public Integer cardId;
    public RequestHyperOrder hyperOrder;

    /**
     * Reached from the "not enough" dialog: it loads type 1 methods into the same list while the
     * valued primary stays selected, so the next pick becomes the secondary method.
     */
    private void showAdditionalPaymentMethods(AlertSheetDialog dialog) {
        loadPaymentMethods(1);
        actionBar.setTitle(getString(R.string.available_additional_payment_methods));
        dialog.dismissDialog();
    }

    private void handlePaymentResponse(PaymentResponse marketResponseResponse) {
        hideLoading();
        // Status 0 is success. Any other status shows the server message and keeps the screen
        // open, so the user can pick again.
        if (marketResponseResponse.getStatus() == 0) {
            Intent i = new Intent();
            // Method id 1 closes the screen without the success toast.
            if (selectedMethod.getId() != 1)
                Toast.makeText(PayHyperActivity.this, R.string.payment_successful, Toast.LENGTH_LONG).show();
            setResult(RESULT_OK, i);
            finish();
        } else {
            Toast.makeText(PayHyperActivity.this, marketResponseResponse.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Both selections are checked because the wallet method may be either the primary or the
     * secondary. Code 1 brings the result back to onActivityResult, which retries this method once
     * the email is saved.
     */
    public final void continuePayment() {
        if (isWalletMethod(selectedMethod) || isWalletMethod(secondaryMethod)) {
            if (user2.getEmail() == null || user2.getEmail().isEmpty()) {
                startActivityForResult(new Intent(PayHyperActivity.this, UpdateEmailDialogActivity.class), 1);
            } else {
                startPayFort();
            }
        } else {
            placeOrder();
        }
    }

    /**
     * payFortData and cardId stay null unless a PayFort result filled them, so a non-wallet
     * payment sends only the method and the order code.
     */
    public void placeOrder() {
        hyperOrder = new RequestHyperOrder();
        hyperOrder.setPaymentType(selectedMethod.getId());
        hyperOrder.setCardId(cardId);
        hyperOrder.setOrderCode(order.getOrderCode());
        hyperOrder.setPayFortData(payFortData);
        // The list is created only when there is a second method; otherwise the payment types
        // field is left unset.
        if (hasSecondaryMethod()) {
            hyperOrder.setPaymentTypes(new ArrayList<>());
            hyperOrder.getPaymentTypes().add(secondaryMethod.getId());
        }

        showLoading(true, PayHyperActivity.this);

        OrderPaymentApi.getInstance().payHyperOrder(hyperOrder).subscribe(marketResponseResponse -> handlePaymentResponse(marketResponseResponse));

    }

    /**
     * Starts empty. onPaymentMethodsLoaded fills it when the presenter answers, so this must run
     * before loadPaymentMethods.
     */
    public final void setupPaymentList() {
        List<PaymentMethods> list = new ArrayList<>();
        paymentAdapter = new PaymentMethodsAdapter(list, this, PayHyperActivity.this, true);
        rvPayment.setLayoutManager(new LinearLayoutManager(this));
        rvPayment.setAdapter(paymentAdapter);
    }

    public final void setupToolbar() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            bottomSheetToolbar.setVisibility(View.GONE);
            actionBar.setTitle(getString(R.string.payment_method));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottomsheet_list_layout;
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethods selectedPaymentMethod) {
        // Only methods that carry a value, such as a balance, go through the coverage check; any
        // other pick skips straight to the assignment below.
        if (hasAmount(selectedPaymentMethod)) {
            selectedMethod = selectedPaymentMethod;
            // Example: total 50.00 and wallet value 20.00 give a remainder of 30.00, which rounds
            // to 3000 (above 0), so the flag is false and the dialog offers more methods. A value
            // of 60.00 gives -1000, so the flag is true and the method pays alone.
            double remainingAmount = order.getTotalPriceFloat() - selectedPaymentMethod.getValue();
            insufficientWallet = Math.round(remainingAmount * 100) <= 0;
            if (!insufficientWallet) {
                AlertSheetDialog dialog = new AlertSheetDialog(PayHyperActivity.this, 3);
                dialog.setMode(1);
                dialog.setTitleText(getString(R.string.sorry));
                dialog.setContentText(getString(R.string.wallet_amount_not_enough));
                dialog.setConfirmText(getString(R.string.ok));
                dialog.setConfirmClickListener(shownDialog -> showAdditionalPaymentMethods(shownDialog));
                dialog.show();
                return;
            }
        }
        // With a valued primary that falls short, this pick becomes the secondary. With no
        // primary, a primary without a value, or a primary that covers the total, the pick
        // replaces the primary.
        if (hasValidSelectedMethod() && !insufficientWallet) {
            secondaryMethod = selectedPaymentMethod;
        } else {
            selectedMethod = selectedPaymentMethod;
        }
        continuePayment();

    }

    public final void startPayFort() {
        if (user2 != null) {
            Intent intent = new Intent(this, PayFortActivity.class);

            intent.putExtra("userId", user2.getId());
            intent.putExtra("userEmail", user2.getEmail());
            intent.putExtra("isHyper", AppPreferences.isHyperMarket());
            intent.putExtra("order_code", order.getOrderCode());
            // An AUTHORIZATION run always sends a fixed price of "100" and does not use the order
            // total.
            if (requiresAuthorization()) {
                intent.putExtra("trans_type", "AUTHORIZATION");
                intent.putExtra("order_price", "100");
            } else {
                intent.putExtra("trans_type", "PURCHASE");
                double remainingAmount;
                // A secondary method means the primary's value is already covered, so only the
                // rest is charged.
                if (hasSecondaryMethod()) {
                    remainingAmount = order.getTotalPriceFloat() - selectedMethod.getValue();
                } else {
                    remainingAmount = order.getTotalPriceFloat();
                }
                // The amount is sent in hundredths as a whole number. Example: 50.25 minus 20.00
                // gives 30.25, which is sent as "3025".
                double orderPrice = Math.round((remainingAmount) * 100);
                intent.putExtra("order_price", String.valueOf((int) orderPrice));
            }

            // The result comes back in onActivityResult under 777.
            startActivityForResult(intent, 777);
        }

    }

    @Override
    public void onPaymentMethodsLoaded(List<PaymentMethods> paymentTypes) {
        showLoading(false, PayHyperActivity.this);
        // A null or empty list leaves the adapter's current rows unchanged, for example when no
        // additional methods come back.
        if (paymentTypes != null && paymentTypes.size() > 0) {
            paymentAdapter.setPaymentMethods(paymentTypes);
        }
    }

    @Override
    public void onPaymentMethodsError() {
        showLoading(false, PayHyperActivity.this);
        Toast.makeText(PayHyperActivity.this, "Couldn't get payment methods", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        // The order matters here: loadPaymentMethods needs the presenter and the order, and the
        // adapter must exist before the presenter calls back with methods.
        super.onIntentReceived(savedInstanceState, intent);
        presenter = new PaymentMethodsPresenter(this);
        setupToolbar();
        setupPaymentList();
        readOrderFromIntent();
        loadPaymentMethods(0);
        user2 = SessionManager.getUser(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Code 1 is the email update started from continuePayment; the user now has the
                // email, as the session keeps it.
                if (resultCode == RESULT_OK) {
                    user2 = SessionManager.getUser(this);
                    continuePayment();
                }
                if (resultCode == RESULT_CANCELED)
                    Toast.makeText(this, R.string.msg_update_email_failure, Toast.LENGTH_SHORT).show();
                break;

            case 777:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // For AUTHORIZATION, the order is paid only when a card id came back. A
                        // missing card id returns with no message, while a PURCHASE result pays
                        // with the returned PayFort response.
                        if (bundle.getString("trans_type").equalsIgnoreCase("AUTHORIZATION")) {
                            cardId = bundle.getInt("card_id", -1);
                            if (cardId != -1)
                                placeOrder();
                        } else {
                            payFortData = bundle.getParcelable("pay_fort_response");
                            placeOrder();
                        }

                        return;
                    }
                }
                // Reached when PayFortActivity returns with no data or no extras.
                Toast.makeText(PayHyperActivity.this, R.string.payment_cancelled, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no other menu handling runs.
        return true;
    }

    public final void readOrderFromIntent() {
        order = getIntent().getExtras().getParcelable("bundle_order");
    }

    public final void loadPaymentMethods(int type) {
        showLoading(true, PayHyperActivity.this);
        // Type 0 asks for the first list and type 1 for the additional methods. Both are filtered
        // by the order's store and total.
        presenter.fetchPaymentMethods(type, order.getStoreId(), order.getTotalPriceFloat());
    }

    public final void hideLoading() {
        showLoading(false, PayHyperActivity.this);
    }

    public final boolean hasValidSelectedMethod() {
        return selectedMethod != null && hasAmount(selectedMethod);
    }

    public final boolean isWalletMethod(PaymentMethods method) {
        // A null method never counts as a wallet.
        return (method != null && method.getId() == 555) || (method != null && method.getId() == 11);
    }

    public final boolean requiresAuthorization() {
        // AUTHORIZATION is used whenever id 555 is in either slot, even when id 11 is also
        // present.
        return (selectedMethod != null && selectedMethod.getId() == 555) || secondaryMethod != null && secondaryMethod.getId() == 555;
    }

    public final boolean hasAmount(PaymentMethods paymentTypeFound) {
        return paymentTypeFound.getValue() != null;
    }

    public final boolean hasSecondaryMethod() {
        return secondaryMethod != null;
    }
}
