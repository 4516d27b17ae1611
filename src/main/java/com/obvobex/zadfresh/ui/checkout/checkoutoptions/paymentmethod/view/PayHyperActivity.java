/*
 * Lists the payment methods fetched for a store and order total, and sends the chosen ids back as
 * the activity result. onIntentReceived sets up the presenter, toolbar and list, reads the extras
 * and starts the fetch. Results arrive in onPaymentMethodsLoaded or onPaymentMethodsError. A pick
 * whose value leaves part of the total unpaid is held, a dialog explains it, and confirming
 * reloads the list with type 1. The following pick without a value becomes the second id.
 * firstPaymentMethod, secondPaymentMethod and walletNotEnough hold that state between picks.
 */
package com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view;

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
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.adapter.PaymentMethodsAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.PaymentMethodsPresenter;
import unnamed.PaymentMethodsView;
import unnamed.AlertSheetDialog;

public class PayHyperActivity extends BaseActivity implements PaymentMethodsView,
        PaymentMethodsAdapter.PaymentMethodSelectionListener {

    @BindView(R.id.rv_payment)
    public RecyclerView rvPayment;

    public ActionBar actionBar;
    @BindView(R.id.bottom_sheet_toolbar)
    public RelativeLayout bottomSheetToolbar;

    public PaymentMethodsAdapter adapter;

    public PaymentMethodsPresenter presenter;

    // params
    public Float totalOrderPrice;
    /**
     * storeId and totalOrderPrice come from readIntentExtras and go out with each fetch;
     * "store_id" falls back to 0 when absent.
     */
    public Integer storeId;
    /**
     * Type used only for the first fetch and defaulting to 1; the reload after the dialog always
     * asks for type 1.
     */
    public int additionalPaymentMethods;

    /**
     * Survives the dialog because that path returns before finish, so the next pick can be paired
     * with this one.
     */
    public PaymentMethods firstPaymentMethod;
    public PaymentMethods secondPaymentMethod;
    /**
     * Left false after the dialog, so the next pick without a value goes down the two-id branch.
     */
    public boolean walletNotEnough;

    @Override
    public int getLayoutResId() {
        return R.layout.bottomsheet_list_layout;
    }

    /**
     * A pick with a value becomes the first method. If the total minus that value is above zero,
     * a dialog asks for another method instead of returning. Example: total 80 and value 30 give
     * 50, so the dialog shows. Value 120 gives -40, so only the first id is sent back.
     */
    @Override
    public void onPaymentMethodSelected(PaymentMethods paymentMethod) {
        Intent intent = new Intent();
        // A null paymentMethod fails here, as hasAmount reads its value.
        if (hasAmount(paymentMethod)) {
            firstPaymentMethod = paymentMethod;

            // true when the wallet balance covers the order total, compared in whole hundredths
            walletNotEnough = Math.round((totalOrderPrice - paymentMethod.getValue()) * 100) <= 0;

            // Rounding example: total 20.003 and value 20 give 0.3 hundredths, which rounds to 0,
            // so the pick counts as covering and the dialog is skipped.
            if (!walletNotEnough) {
                final AlertSheetDialog customDialog = new AlertSheetDialog(this, 3);
                customDialog.setDisplayMode(1);
                customDialog.setTitleText(getString(R.string.sorry));
                customDialog.setContentText(getString(R.string.wallet_amount_not_enough));
                customDialog.setConfirmText(getString(R.string.ok));
                // Confirm keeps the activity open and reloads the list for the second pick.
                customDialog.setConfirmClickListener(dialog -> reloadAfterDialog(dialog));
                customDialog.show();
                return;
            }
        }

        // Example: wallet 30 of an 80 total, dialog confirmed, then a method without a value; the
        // held wallet is valid and walletNotEnough is false, so both ids are returned. A valued
        // pick that covers the total has walletNotEnough true and goes to the else branch.
        if (isFirstPaymentValid() && !walletNotEnough) {
            secondPaymentMethod = paymentMethod;
            intent.putExtra("first_payment_id", firstPaymentMethod.getId());
            intent.putExtra("second_payment_id", secondPaymentMethod.getId());
        } else {
            firstPaymentMethod = paymentMethod;
            intent.putExtra("first_payment_id", firstPaymentMethod.getId());
        }

        // False whenever only a first id is returned, and true once secondPaymentMethod has been
        // filled.
        intent.putExtra("wallet_not_enough", secondPaymentMethod != null);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        // The presenter, adapter and extras must all be ready before the fetch, since it uses
        // storeId and totalOrderPrice and its answer goes into the adapter.
        presenter = new PaymentMethodsPresenter(this);
        setupToolbar();
        setupRecyclerView();
        readIntentExtras();

        loadPaymentMethods(additionalPaymentMethods);
    }

    @Override
    public void onPaymentMethodsLoaded(List<PaymentMethods> paymentMethods) {
        showLoading(false, this);
        // A null or empty answer keeps whatever the adapter already shows, which starts as the
        // empty list.
        if (paymentMethods != null && paymentMethods.size() > 0) {
            adapter.setPaymentMethods(paymentMethods);
        }
    }

    @Override
    public void onPaymentMethodsError() {
        showLoading(false, this);
        Toast.makeText(this, "Couldn't get payment methods", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // An intent without extras makes getExtras return null, so the caller must put at least
        // one extra.
        totalOrderPrice =
                intent.getExtras().getFloat("total_order_price", 0.0f);
        storeId =
                intent.getExtras().getInt("store_id");
        additionalPaymentMethods =
                intent.getExtras().getInt("additional_payment_methods", 1);
    }

    public final void loadPaymentMethods(int paymentMethodsType) {
        showLoading(true, this);
        presenter.fetchPaymentMethods(paymentMethodsType, storeId, totalOrderPrice);
    }

    private void reloadAfterDialog(AlertSheetDialog customDialog) {
        loadPaymentMethods(1);
        // Relies on actionBar from setupToolbar; the new title marks the reloaded list as the
        // additional methods.
        actionBar.setTitle(getString(R.string.available_additional_payment_methods));
        customDialog.dismissDialog();
    }

    public final boolean isFirstPaymentValid() {
        // Looks at the held pick, so it is true only after an earlier valued pick.
        return (firstPaymentMethod != null) && hasAmount(firstPaymentMethod);
    }

    public final boolean hasAmount(PaymentMethods paymentMethod) {
        return paymentMethod.getValue() != null;
    }

    public final void setupRecyclerView() {
        List<PaymentMethods> paymentMethods = new ArrayList<>();
        adapter = new PaymentMethodsAdapter(paymentMethods, this, this, true);
        rvPayment.setLayoutManager(new LinearLayoutManager(this));
        rvPayment.setAdapter(adapter);
    }

    public final void setupToolbar() {
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Only with a real action bar is the layout's own title bar hidden and the title moved
            // there.
            bottomSheetToolbar.setVisibility(View.GONE);
            actionBar.setTitle(getString(R.string.payment_method));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Every item is reported handled; only Up triggers back.
        return true;
    }
}
