/*
 * Runs a card payment screen that either charges an order straight away or lists the user's saved
 * cards so one can be picked, added or deleted. onCreate reads the intent extras, applies the
 * locale, builds the toolbar and then waits for READ_PHONE_STATE. It continues either directly or
 * from onRequestPermissionsResult: it gets the device id, creates the presenter, and then requests
 * a purchase token or loads the card list. The presenter answers through the PayFortView
 * callbacks. A received token flows through startSdkPayment into PayFortSdk and back into
 * handlePaymentResult. progressDialog, the cards list shared with the adapter, and the per-payment
 * transactionCallbackManager are shared across these steps.
 */
package com.obvobex.zadfresh.payment.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.payfort.CreditCardItem;
import com.obvobex.zadfresh.model.payfort.PayFortData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityPayFortBinding;
import unnamed.CardAdapter;
import unnamed.LocaleManager;
import unnamed.PayFortPresenter;
import unnamed.PayFortSdk;
import unnamed.PayFortSignature;
import unnamed.PayFortView;

public class PayFortActivity extends AppCompatActivity implements PayFortView, CardAdapter.Listener {

    public int userId = -1;
    public String orderCode, orderPrice;
    public String deviceId, userEmail, transType, language;
    public boolean wallet, hyper;
    public PayFortPresenter presenter;
    public CardAdapter cardAdapter;
    /**
     * The same list instance is handed to CardAdapter in setupAdapter, so showCards must change it
     * in place rather than replace the reference.
     */
    public List<CreditCardItem> cards;
    public ProgressDialog progressDialog;
    public FortCallBackManager fortCallbackManager;
    /**
     * Created anew for each payment in startSdkPayment and null until then, which is why
     * onActivityResult checks it before forwarding.
     */
    public FortCallBackManager transactionCallbackManager;
    public ActivityPayFortBinding binding;

    /**
     * cancelable covers both the back button and touches outside the dialog; with show false the
     * dialog is returned hidden for a later show().
     */
    public static ProgressDialog createProgressDialog(Context context, String message, boolean cancelable, boolean show) {
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(cancelable);
        if (show)
            mProgressDialog.show();
        return mProgressDialog;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a fresh View is used so getWindowToken has a receiver.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing translucency and enabling system bar backgrounds is what lets
        // setStatusBarColor, available from API 21, take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // The binding must exist before applyLocale, because onConfigurationChanged calls
        // setContentView(binding.getRoot()).
        binding = ActivityPayFortBinding.inflate(getLayoutInflater());
        // Must run before applyLocale and isPurchase, which read language and transType from these
        // extras.
        readIntentExtras();
        applyLocale();
        setupToolbar();
        setupListeners();
        fortCallbackManager = FortCallBackManager.Factory.create();
        progressDialog = createProgressDialog(this, getString(R.string.please_wait), false, false);
        // Without the permission, the same steps run later in onRequestPermissionsResult.
        if (hasPhonePermission()) {
            deviceId = FortSdk.getDeviceId(this);
            createPresenter();
            // Purchase mode goes straight to a token request and never builds the card list or
            // adapter.
            if (isPurchase()) {
                requestPurchase();
            } else {
                setupAdapter();
                fetchCards();
            }
        } else {
            requestPhonePermission();
        }
    }


    /**
     * dialog and which mirror the click listener signature and are unused; only the card id
     * reaches the presenter.
     */
    private void deleteCard(CreditCardItem card, DialogInterface dialog, int which) {
        presenter.deleteCard(card.getId());
    }

    /**
     * Hands the chosen card id and the transaction type back to the caller with RESULT_OK and
     * closes the screen.
     */
    private void returnSelectedCard(CreditCardItem card, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("card_id", card.getId());
        intent.putExtra("trans_type", transType);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void handlePaymentResult(int responseCode, PayFortData responseData) {
        // 444: the SDK reported success
        if (responseCode == 444) {
            // Case is ignored. An AUTHORIZATION is completed through the presenter with the user
            // id, while any other type returns the parcelled response and trans_type under result
            // code 777.
            if (transType.equalsIgnoreCase("AUTHORIZATION")) {
                presenter.authorize(userId, responseData);
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("pay_fort_response", responseData);
                bundle.putString("trans_type", transType);
                intent.putExtras(bundle);
                setResult(777, intent);
                finish();
            }
        } else {
            // Shows the SDK's own message. Purchase mode then closes, since it has no list to stay
            // on, while card mode remains open.
            Toast.makeText(PayFortActivity.this, responseData.responseMessage, Toast.LENGTH_SHORT).show();
            if (isPurchase()) finish();
        }
    }

    private void onAddCardClicked(View v) {
        requestAddCard();
    }

    public final void requestPhonePermission() {
        // Request code 1 is the value onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
    }

    /**
     * Only switches between VISIBLE and GONE; a layout in INVISIBLE is left as is in both
     * directions.
     */
    public void toggleVisibility(LinearLayout layout, Boolean invisible) {
        if (invisible) {
            if (layout.getVisibility() == View.VISIBLE) {
                layout.setVisibility(View.GONE);
            }
        } else {
            if (layout.getVisibility() == View.GONE) {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString((R.string.payment)));
    }

    public final void setupListeners() {
        binding.addCardLayout.setOnClickListener(this::onAddCardClicked);
    }

    public final void applyLocale() {
        // "en" maps to Locale.ENGLISH and any other code to new Locale(code). A fresh
        // Configuration carrying only the locale goes through onConfigurationChanged, so language
        // must already be non-null.
        Configuration config = new Configuration();
        if (language.equals("en"))
            config.locale = Locale.ENGLISH;
        else
            config.locale = new Locale(language);
        onConfigurationChanged(config);
    }

    @Override
    public void onRetry(String message) {
        // The message is ignored; retrying simply reloads the list.
        fetchCards();
    }

    public final void setupAdapter() {
        cards = new ArrayList<>();
        cardAdapter = new CardAdapter(cards, this);
        binding.cardsRecycler.setAdapter(cardAdapter);
    }


    @Override
    public void onDeleteCard(CreditCardItem card) {
        // A null card only shows the select_payment hint.
        if (card == null) {
            Toast.makeText(PayFortActivity.this,
                    PayFortActivity.this.getString(R.string.select_payment), Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(PayFortActivity.this);
        builder.setTitle(getString(R.string.confirm));
        builder.setMessage(getString(R.string.delete_confrim));
        // Deletion runs only on Yes; the null No listener just dismisses the dialog.
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> deleteCard(card, dialog, which));
        builder.setNegativeButton(android.R.string.no, null);
        builder.show();
    }

    @Override
    public void showCards(List<CreditCardItem> cards) {
        // The add-card row shows only when there are no cards. For example, 0 cards gives
        // invisible false, so the row turns VISIBLE; 2 cards gives true, so it turns GONE.
        toggleVisibility(binding.addCardLayout, !cards.isEmpty());
        // clear plus addAll keeps the adapter's list reference valid.
        this.cards.clear();
        this.cards.addAll(cards);
        cardAdapter.notifyDataSetChanged();
        binding.cardsRecycler.setAdapter(cardAdapter);
        progressDialog.dismiss();
        this.hideKeyboard(PayFortActivity.this);
    }

    @Override
    public void onCardSelected(CreditCardItem card, Boolean expired) {
        // Expiry is checked before null, so an expired flag wins even with no card.
        if (expired) {
            Toast.makeText(this, getString(R.string.credit_expired), Toast.LENGTH_SHORT).show();
            return;
        }
        if (card == null) {
            Toast.makeText(PayFortActivity.this,
                    PayFortActivity.this.getString(R.string.select_payment), Toast.LENGTH_SHORT).show();
            return;
        }
        // In wallet mode a selection has no effect here.
        if (!wallet) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PayFortActivity.this);
            builder.setTitle(R.string.confirm);
            builder.setMessage(getString(R.string.pay_confirm));
            builder.setPositiveButton(android.R.string.yes, (dialog, which) -> returnSelectedCard(card, dialog, which));
            builder.setNegativeButton(android.R.string.no, null);
            builder.show();
        }

    }

    @Override
    public void onSdkTokenReceived(String sdkToken, String merchantReference) {
        // The spinner shown by requestAddCard or requestPurchase is closed before the SDK screen
        // takes over.
        progressDialog.dismiss();
        startSdkPayment(sdkToken, merchantReference);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onPurchaseError(String message) {
        progressDialog.dismiss();
        Toast.makeText(PayFortActivity.this, message, Toast.LENGTH_LONG).show();
        // After a failed purchase the message is shown and the card list is reloaded.
        fetchCards();
    }

    @Override
    public void onError(String message) {
        progressDialog.dismiss();
        Toast.makeText(PayFortActivity.this, message, Toast.LENGTH_LONG).show();
    }

    public final void requestAddCard() {
        String merchantReference = createMerchantReference(true);
        progressDialog.show();
        presenter.requestSdkToken(merchantReference);
    }

    /**
     * With timestamp 12345 the reference is "Store-12345" when adding a card, "A7-12345" for a
     * hyper order with code A7, and "0-12345" otherwise.
     */
    public final String createMerchantReference(boolean isAddCard) {
        long timestamp = System.currentTimeMillis();
        if (isAddCard) {
            return "Store-" + timestamp;
        }
        if (hyper) {
            return orderCode + "-" + timestamp;
        } else {
            return "0-" + timestamp;
        }
    }

    public final void fetchCards() {
        // Posted to the UI thread; showProgress skips the dialog while the activity is finishing.
        runOnUiThread(() -> showProgress());
        presenter.fetchCards(userId);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Requires the launch intent to carry extras. The defaults are userId -1, wallet and hyper
        // false, order_price "100" and trans_type "AUTHORIZATION"; order_code has no default.
        userId = intent.getExtras().getInt("userId", -1);
        userEmail = intent.getExtras().getString("userEmail", null);
        wallet = intent.getExtras().getBoolean("isWallet", false);
        hyper = intent.getExtras().getBoolean("isHyper", false);
        language = LocaleManager.getInstance().getLanguage();
        orderPrice = intent.getExtras().getString("order_price", "100");
        transType = intent.getExtras().getString("trans_type", "AUTHORIZATION");
        orderCode = intent.getExtras().getString("order_code");
    }

    /**
     * Currency is fixed to SAR and the merchant identifier is the user id as text. The signature
     * combines the access code, deviceId and that identifier, so deviceId must already be set.
     */
    public final PayFortData buildPayFortData(String sdkToken, String merchantReference) {
        PayFortData payFortData = new PayFortData();
        payFortData.amount = orderPrice;
        payFortData.command = transType;
        payFortData.sdkToken = sdkToken;
        payFortData.accessCode = PayFortSignature.accessCode();
        payFortData.currency = "SAR";
        payFortData.merchantIdentifier = String.valueOf(userId);
        payFortData.signature = PayFortSignature.signature(payFortData.accessCode, deviceId, payFortData.merchantIdentifier);
        String emailAddress = userEmail;
        // customerEmail is filled only when an email was passed in; otherwise the user sees
        // email_is_required and finish() is requested.
        if (emailAddress != null) {
            payFortData.customerEmail = emailAddress;
        } else {
            Toast.makeText(PayFortActivity.this, PayFortActivity.this.getString(R.string.email_is_required), Toast.LENGTH_SHORT).show();
            finish();
        }
        payFortData.language = language;
        payFortData.merchantReference = merchantReference;
        payFortData.deviceId = deviceId;
        Log.d("PayFortData", payFortData.toString());
        return payFortData;
    }

    public final void requestPurchase() {
        progressDialog.show();
        presenter.requestSdkToken(createMerchantReference(false));
    }

    public final void createPresenter() {
        // The presenter takes deviceId, so this has to follow FortSdk.getDeviceId.
        presenter = new PayFortPresenter(this, deviceId);
    }

    public final boolean hasPhonePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void showProgress() {
        if (!isFinishing()) {
            progressDialog.show();
        }

    }

    public final boolean isPurchase() {
        // Any other trans_type, including the AUTHORIZATION default, puts the screen in card-list
        // mode.
        return transType.equalsIgnoreCase("PURCHASE");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are not forwarded to the SDK callback manager.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (transactionCallbackManager != null) {
                transactionCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Updating the base context's resources makes later getString and layout lookups use the
        // new locale; the content view and title are then re-applied.
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        // Rebind view & labels for current locale
        setContentView(binding.getRoot());
        setTitle(R.string.payment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.add_credit_card_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu's add action does the same as tapping the add-card row.
        if (item.getItemId() == R.id.action_add) {
            requestAddCard();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Repeats the onCreate path once the permission dialog returns, then hides the keyboard.
        if (requestCode == 1) {
            deviceId = FortSdk.getDeviceId(PayFortActivity.this);
            createPresenter();
            if (isPurchase()) {
                requestPurchase();
            } else {
                setupAdapter();
                fetchCards();
            }
            hideKeyboard(PayFortActivity.this);
        }
    }

    public final void startSdkPayment(String sdkToken, String merchantReference) {
        PayFortData payFortData = buildPayFortData(sdkToken, merchantReference);
        // A fresh manager per payment, which PayFortSdk receives and onActivityResult feeds,
        // routes the outcome to handlePaymentResult.
        transactionCallbackManager = FortCallBackManager.Factory.create();
        PayFortSdk payFortSdk = new PayFortSdk(this, transactionCallbackManager, this::handlePaymentResult);
        payFortSdk.start(payFortData);
    }
}
