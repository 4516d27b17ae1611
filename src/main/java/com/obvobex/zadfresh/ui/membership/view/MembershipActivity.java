/*
 * Shows a membership offer and its terms, and lets the signed-in user subscribe by paying or
 * cancel an existing membership. On start, the presenter loads the membership; onMembershipLoaded
 * stores it, fills the terms list and picks which button to show. Subscribing runs a chain of
 * steps: login and email checks, then loading payment methods, the picker sheet, PayFortActivity
 * under request code 777, and finally submitMembershipRequest. Cancelling goes through a confirm
 * sheet into requestMembership, which calls the presenter's cancelMembership. The membership and
 * orderCode fields carry state between these steps, so the membership must be loaded before any
 * payment begins.
 */
package com.obvobex.zadfresh.ui.membership.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.membership.Membership;
import com.obvobex.zadfresh.model.membership.NewMembershipRequest;
import com.obvobex.zadfresh.model.payfort.PayFortData;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;
import com.obvobex.zadfresh.payment.view.PayFortActivity;
import com.obvobex.zadfresh.ui.account.profile.view.UpdateEmailDialogActivity;
import com.obvobex.zadfresh.ui.base.BaseBindingActivity;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.paymentmethod.view.PaymentMethodsBottomSheetFragment;
import com.obvobex.zadfresh.ui.membership.adapter.MembershipTermsAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AlertSheetDialog;
import unnamed.MembershipBinding;
import unnamed.MembershipPresenter;
import unnamed.MembershipView;
import unnamed.PaymentMethodPickListener;
import unnamed.SessionManager;

public class MembershipActivity extends BaseBindingActivity<MembershipBinding> implements MembershipView, PaymentMethodPickListener {

    /**
     * Null until onMembershipLoaded runs; updateButtonsVisibility, startPayment,
     * submitMembershipRequest and generateOrderCode all read it.
     */
    public Membership membership;
    public MembershipPresenter presenter;
    public MembershipTermsAdapter termsAdapter;
    public PaymentMethodsBottomSheetFragment paymentMethodsFragment;
    /**
     * Set by startPayment and read again by submitMembershipRequest, so the code sent to PayFort
     * and the one sent to the presenter are the same.
     */
    public String orderCode;

    @Override
    public MembershipBinding inflateBinding() {
        return MembershipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);
        binding.toolbarTitle.setText(getString(R.string.membership));
        // The terms adapter is built before initPresenter starts loading, because
        // onMembershipLoaded writes into termsAdapter.
        setupToolbar();
        setupTermsList();
        initPresenter();
    }

    public void requestMembership() {
        // A guest gets the login prompt and nothing is sent to the presenter.
        if(user == null){
            showLoginRequiredDialog(this, getString(R.string.must_login_first), R.drawable.ic_profile);
            return;
        }
        // An empty email sends the user to the email dialog under request code 2. A successful
        // result there resumes requestMembership.
        if(user.getEmail().isEmpty()){
            Intent updateEmailIntent = new Intent(this, UpdateEmailDialogActivity.class);
            startActivityForResult(updateEmailIntent, 2);
            return;
        }
        // The loader stays up until the presenter answers through onMembershipCancelled, onError
        // or onUnauthorized.
        showLoading(true, this);
        presenter.cancelMembership(membership.getId());
    }

    public final void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public final void initPresenter() {
        // Hidden again by onMembershipLoaded, onError or onUnauthorized.
        showLoading(true, this);
        presenter = new MembershipPresenter(this);
        presenter.loadMembership();
    }

    public final void setupTermsList() {
        termsAdapter = new MembershipTermsAdapter(this);
        binding.termsRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        binding.termsRecyclerView.setAdapter(termsAdapter);
    }

    @Override
    public void onMembershipLoaded(Membership membership) {
        this.membership = membership;
        showLoading(false, this);
        termsAdapter.setTerms(membership.getTermsAndConditions());
        updateButtonsVisibility();
    }

    @Override
    public void onError(String msg) {
        showLoading(false, this);
        // A null or empty message falls back to the generic error text.
        if (msg != null && !msg.isEmpty()) {
            showToast(msg);
        } else {
            showToast(getString(R.string.generic_error));
        }
    }

    public final void updateButtonsVisibility() {
        // There are three outcomes: subscribed and cancelable shows only Cancel; subscribed but
        // not cancelable hides both buttons; not subscribed shows only Subscribe.
        if (membership.isSubscribed()) {
            binding.btnSubscribeNow.setVisibility(View.GONE);
            if (membership.isCancelable()) {
                binding.btnCancelMembership.setVisibility(View.VISIBLE);
            } else {
                binding.btnCancelMembership.setVisibility(View.GONE);
            }
        } else {
            binding.btnSubscribeNow.setVisibility(View.VISIBLE);
            binding.btnCancelMembership.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubscriptionSuccess(String msg) {
        showLoading(false, this);
        showToast(msg);
        // Closes the screen on success, so the membership is not reloaded here.
        finish();
    }

    @Override
    public void onMembershipCancelled(String msg) {
        showLoading(false, this);
        // Only the buttons are flipped; the membership field keeps its old subscribed state until
        // the screen reloads.
        binding.btnCancelMembership.setVisibility(View.GONE);
        binding.btnSubscribeNow.setVisibility(View.VISIBLE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnauthorized() {
        SessionManager.logout(this);
        showLoading(false, this);
    }

    public void showCancelDialog() {
        // dialog type 3
        AlertSheetDialog dialog = new AlertSheetDialog(this, 3);
        dialog.setTitleText(getString(R.string.cancel_membership));
        dialog.setContentText(getString(R.string.cancel_membership_msg));
        dialog.setConfirmText(getString(R.string.confirm));
        dialog.setCancelText(getString(R.string.cancel));
        dialog.setCancelClickListener(AlertSheetDialog::close);
        // Cancel just closes the sheet, and only Confirm goes on to requestMembership.
        dialog.setConfirmClickListener(this::onCancelConfirmed);
        dialog.show();
    }

    private void onCancelConfirmed(AlertSheetDialog dialog) {
        // The request starts before the sheet closes, so a missing login or email still shows its
        // own prompt or dialog.
        requestMembership();
        dialog.close();
    }

    public void showError(String msg) {
        showLoading(false, this);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_subscribe_now)
    public void subscribeAction() {
        if(user == null){
            showLoginRequiredDialog(this, getString(R.string.must_login_first), R.drawable.ic_profile);
            return;
        }
        // An empty email opens the email dialog under request code 1, and onActivityResult retries
        // subscribeAction after an OK result.
        if(user.getEmail().isEmpty()){
            Intent updateEmailIntent = new Intent(this, UpdateEmailDialogActivity.class);
            startActivityForResult(updateEmailIntent, 1);
            return;
        }
        showLoading(true, this);
        int membershipId;
        // With no loaded membership, or an id of 0, payment methods are loaded for id 1;
        // generateOrderCode falls back to "1" in the same way.
        if(this.membership != null && this.membership.getId() != 0){
            membershipId = this.membership.getId();
        } else {
            membershipId = 1;
        }
        presenter.loadPaymentMethods(membershipId);
    }

    @OnClick(R.id.btn_cancel_membership)
    public void cancelMembershipAction() {
        showCancelDialog();
    }

    @Override
    public void onPaymentMethodsLoaded(ArrayList<PaymentMethods> paymentMethods) {
        showLoading(false, this);
        showPaymentMethods(paymentMethods);
    }

    public final void showPaymentMethods(ArrayList<PaymentMethods> paymentMethods) {
        // A new sheet is made for each load, and the list is passed under "payment_methods".
        paymentMethodsFragment = new PaymentMethodsBottomSheetFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("payment_methods", paymentMethods);
        paymentMethodsFragment.setArguments(args);
        paymentMethodsFragment.show(getSupportFragmentManager(), paymentMethodsFragment.getTag());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // update email
            case 1:
                if (resultCode == RESULT_OK) {
                    // The user is read again from the session so the retry sees the newly saved
                    // email. Result codes other than OK and CANCELED do nothing.
                    user = SessionManager.getUser(this);
                    subscribeAction();
                }
                if (resultCode == RESULT_CANCELED) {
                    showError(getString(R.string.msg_update_email_failure));
                }
                break;
            // update email before cancelling
            case 2:
                if (resultCode == RESULT_OK) {
                    user = SessionManager.getUser(this);
                    requestMembership();
                }
                if (resultCode == RESULT_CANCELED) {
                    showError(getString(R.string.msg_update_email_failure));
                }
                break;
            // payment
            case 777:
                // No result data, or no "trans_type" extra, counts as a cancelled payment and
                // shows a toast. Missing extras return quietly with no message.
                if (data == null) {
                    Toast.makeText(this, R.string.payment_cancelled, Toast.LENGTH_SHORT).show();
                    return;
                }
                Bundle paymentExtras = data.getExtras();
                if (paymentExtras == null) {
                    return;
                }
                String transType = paymentExtras.getString("trans_type");
                if (transType == null) {
                    Toast.makeText(this, R.string.payment_cancelled, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The card id is -1 when absent; it is only used for AUTHORIZATION.
                int cardId = paymentExtras.getInt("card_id", -1);
                PayFortData payFortData = paymentExtras.getParcelable("pay_fort_response");
                showLoading(true, this);
                submitMembershipRequest(transType, cardId, payFortData);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPaymentMethodPicked(PaymentMethods paymentMethod) {
        // The picked method's id alone decides the transaction type.
        startPaymentForMethod(paymentMethod.getId());
    }

    public final void startPaymentForMethod(int methodId) {
        // method 555 pays with a saved card (authorization)
        startPayment(methodId == 555
                ? "AUTHORIZATION"
                : "PURCHASE");
    }

    public final void startPayment(String transType) {
        Intent intent = new Intent(this, PayFortActivity.class);
        // Relies on user being non-null, which subscribeAction checks before payment methods are
        // loaded.
        intent.putExtra("userId", user.getId());
        intent.putExtra("userEmail", user.getEmail());
        orderCode = generateOrderCode();
        intent.putExtra("order_code", orderCode);
        intent.putExtra("trans_type", transType);
        // The price is sent in hundredths as a whole number: fees "12.50" gives 1250.0, so "1250"
        // is sent; "9.999" gives 999.9, which rounds to "1000".
        double price = Math.round(Double.parseDouble(membership.getMembershipFees()) * 100.0);
        intent.putExtra("order_price", String.valueOf((int) price));
        startActivityForResult(intent, 777);
    }

    public final void submitMembershipRequest(String transType, int cardId, PayFortData payFortData) {
        NewMembershipRequest membershipRequest = new NewMembershipRequest();
        // PURCHASE sends the PayFort response with payment type 11, and AUTHORIZATION sends the
        // card id with type 555. Any other type leaves both unset, and only the amount and code
        // are sent.
        switch (transType) {
            case "PURCHASE":
                membershipRequest.setPayFortData(payFortData);
                membershipRequest.setPaymentType(11);
                break;
            case "AUTHORIZATION":
                membershipRequest.setCardId(cardId);
                membershipRequest.setPaymentType(555);
                break;
        }
        // Unlike the hundredths sent to PayFort, the amount here is the plain fee parsed as a
        // float, so "12.50" becomes 12.5.
        membershipRequest.setTransactionAmount(Float.parseFloat(membership.getMembershipFees()));
        membershipRequest.setTransactionCode(orderCode);
        presenter.submitMembership(membershipRequest);
    }

    public final String generateOrderCode() {
        int userId = 0;
        if(SessionManager.getUser(MembershipActivity.this) != null)
            userId = SessionManager.getUser(MembershipActivity.this).getId();

        String timeStamp = "" + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        // The format is "m-<membership id>-<user id>-<seconds since epoch>"; membership 4 and user
        // 17 give "m-4-17-" plus the current second. A missing session user gives 0, and a
        // membership id of 0 gives "1".
        return "m-" + (membership.getId() != 0 ? membership.getId() : "1") + "-" + userId + "-" + timeStamp;
    }
}
