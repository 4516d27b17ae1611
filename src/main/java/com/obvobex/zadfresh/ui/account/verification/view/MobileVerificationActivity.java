/*
 * Runs the screen where the user types the code sent for a mobile number, for either activation or
 * registration. onCreate reads the number, country code and follow-up flags from the intent
 * extras, starts a 60-second resend countdown and watches the code field. Submitting shows the
 * loading dialog and hands the code to the presenter, which answers through the view callbacks. A
 * successful check stores the token, and refreshUser then leads to onUserLoaded, which saves the
 * user, uploads any stored login location and opens membership, wallet or nothing before
 * finishing. regMessage carries the success text from onVerified or onMobileUpdated to
 * onUserLoaded.
 */
package com.obvobex.zadfresh.ui.account.verification.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.onesignal.OneSignal;
import com.zadfresh.zadfresh.R;
import com.google.gson.Gson;
import com.obvobex.zadfresh.data.prefs.PrefsImpl;
import com.obvobex.zadfresh.model.location.SaveLocationBody;
import com.obvobex.zadfresh.model.location.UserLocation;
import com.obvobex.zadfresh.model.login.VerificationResponse;
import com.obvobex.zadfresh.model.settings.SettingModel;
import com.obvobex.zadfresh.model.user.User;
import com.obvobex.zadfresh.ui.membership.view.MembershipActivity;
import com.obvobex.zadfresh.ui.menu.wallet.view.WalletActivity;

import unnamed.AppPreferences;
import com.obvobex.zadfresh.ui.base.BaseActivity;
import unnamed.DeliveryAddressStore;
import unnamed.LoadingDialog;
import unnamed.LocaleManager;
import unnamed.MarketingTracker;
import unnamed.MobileVerificationPresenter;
import unnamed.MobileVerificationView;
import unnamed.ProvideSharedPreferencesFactory;
import unnamed.SessionManager;
import unnamed.StoreSession;

public class MobileVerificationActivity extends BaseActivity implements MobileVerificationView {

    @BindView(R.id.code_edit_text)
    public EditText codeEditText;
    @BindView(R.id.resend_code_text)
    public TextView resendCodeText;

    @BindView(R.id.tv_toolbar_title)
    public TextView toolbarTitleTxtView;

    // data
    public MobileVerificationPresenter presenter;
    /**
     * Null when the intent carries no extras; sent with every verify and resend call.
     */
    public String mobileNumber;
    public String countryCode;
    /**
     * Picks verifyActivation over verifyRegistration and enables activation tracking in
     * onVerified; false when the extra is absent.
     */
    public boolean isActivationPurpose;
    public boolean subscribeAfterVerify;
    public boolean walletAfterVerify;
    /**
     * This field hides BaseActivity's field of the same name, and showLoading here works only on
     * this one.
     */
    public LoadingDialog loadingDialog;
    public String regMessage;
    /**
     * Assigned a PrefsImpl in onCreate; onVerified and onUserLoaded write the token, user id and
     * phone into it.
     */
    public DeliveryAddressStore userSession;
    /**
     * Kept so startResendTimer can cancel a running countdown before starting a new one.
     */
    private CountDownTimer resendTimer;

    @Override
    public int getLayoutResId() {
        // BaseActivity.onCreate calls getLayoutResId before setContentView, and Android accepts
        // requestWindowFeature only before content is set, so it has to go here.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        return R.layout.activity_mobile_verify;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before any presenter call, which reads the number and country code it fills in.
        readIntentExtras();
        toolbarTitleTxtView.setVisibility(View.VISIBLE);
        toolbarTitleTxtView.setText(getString(R.string.activation_code));
        presenter = new MobileVerificationPresenter(this);
        userSession = new PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(this), new Gson());
        // The resend link stays unclickable until this first countdown ends.
        startResendTimer();
        setupCodeWatcher();
    }

    @OnClick(R.id.btn_toolbar_back)
    public void backPressed() {
        finish();
    }

    @OnClick(R.id.resend_code_text)
    public void resend() {
        showLoading(true, this);
        // Does not restart the countdown; failure comes back through onResendFailed.
        presenter.resendCode(mobileNumber, countryCode);
    }

    @Override
    public void showLoading(boolean show, Context context) {
        // At most one dialog is held. show=true while one is already up keeps it; show=false
        // dismisses and drops it.
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    public void setupCodeWatcher() {
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // i is the index where the change starts, so this fires when the edit begins at
                // index 4: typing a fifth digit after "1234" submits "12345", and deleting the
                // fifth digit of "12345" also submits, with "1234".
                if (i == 4) {
                    verifyCode();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick(R.id.continue_Button)
    public void verifyCode() {
        showLoading(true, this);
        // The trimmed text is sent whatever its length, including empty.
        String code = codeEditText.getText().toString().trim();
        if (isActivationPurpose) {
            presenter.verifyActivation(mobileNumber, countryCode, code);
        } else {
            presenter.verifyRegistration(mobileNumber, countryCode, code);
        }
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            mobileNumber = intent.getExtras().getString("mobile_number");
            countryCode = intent.getExtras().getString("country_code");
            // A missing extra reads as false for all three flags.
            isActivationPurpose = intent.getExtras().getBoolean("purpose");
            subscribeAfterVerify = intent.getExtras().getBoolean("subscribe", false);
            walletAfterVerify = intent.getExtras().getBoolean("wallet", false);
        }
    }

    public void startResendTimer() {
        resendCodeText.setClickable(false);
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Integer division truncates, so 45300 ms left shows "(45)"; the link becomes clickable
        // again only in onFinish.
        resendTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                resendCodeText.setText("(" + millisUntilFinished / 1000 + ")");
            }
            @Override
            public void onFinish() {
                resendCodeText.setText(R.string.resend_code);
                resendCodeText.setClickable(true);
            }
        }.start();
    }

    @Override
    public void onVerified(VerificationResponse response) {
        regMessage = response.getRegMessage();
        // The same token is stored three ways: LocaleManager, userSession, and SessionManager
        // together with the user id.
        LocaleManager.getInstance().saveToken(response.getRemember_token());
        userSession.setAccessToken(response.getRemember_token());
        SessionManager.saveSession(response.getRemember_token(), response.getUser().getId(), this);
        if (isActivationPurpose) {
            MarketingTracker.trackActivation();
        }
        // Update free item info
        SettingModel settings = AppPreferences.getSettings(this);
        // Without stored settings the free-item flag is not saved.
        if (settings != null) {
            settings.setFreeItemEnabled(response.getUser().isFreeItemEnabled());
            AppPreferences.saveSettings(settings, this);
        }
        presenter.refreshUser();
    }

    @Override
    public void onVerificationError(String message) {
        showLoading(false, this);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // Restarts the countdown, so resend is blocked for another 60 seconds after a failed
        // check.
        startResendTimer();
    }

    @Override
    public void onUserDataFailed() {
        showLoading(false, this);
        Toast.makeText(this, "Failed to get your data, Please Sign in again ", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onMobileUpdated(boolean socialRegistration) {
        regMessage = getString(R.string.mobile_updated);
        presenter.refreshUser();
    }

    @Override
    public void onUserLoaded(User user) {
        // Reached after onVerified or onMobileUpdated, whose regMessage is toasted here.
        showLoading(false, this);
        Toast.makeText(this, regMessage, Toast.LENGTH_SHORT).show();
        SessionManager.saveUser(user, this);
        
        // Local Storage
        userSession.setUserId(user.getId());
        userSession.setPhoneNumber(user.getMobile());
        if (user.getName() != null && !user.getName().trim().isEmpty()) {
            com.onesignal.OneSignal.sendTag("name", user.getName());
        }

        // OneSignal.disablePush takes a disable flag, so the false passed in
        // disablePushNotifications leaves push enabled.
        disablePushNotifications();
        uploadSavedLocation(String.valueOf(user.getId()));
        // subscribe wins when both flags are set; every branch finishes this screen.
        if (subscribeAfterVerify) {
            startActivity(new Intent(this, MembershipActivity.class));
            finish();
        } else if (walletAfterVerify) {
            startActivity(new Intent(this, WalletActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onCodeError(String message) {
        // Skips touching the dialog or showing a toast once the activity is destroyed.
        if(isDestroyed()){
            return;
        }
        showLoading(false, this);
        // message must not be null; an empty one falls back to the wrong_code text.
        if (!message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.wrong_code, Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onResendFailed() {
        showLoading(false, this);
        Toast.makeText(this, R.string.resend_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLocationLoaded(UserLocation userLocation) {
        if (userLocation != null) {
            StoreSession.saveLocation(userLocation, this);
        }
        // The stored login location is cleared even when userLocation is null.
        AppPreferences.clearLoginLocation(this);
    }

    // Upload the saved location for the logged-in user.
    public final void uploadSavedLocation(String userId) {
        SaveLocationBody locationBody = AppPreferences.getLoginLocation(this);
        // Nothing is uploaded when no login location was stored.
        if (locationBody != null) {
            presenter.uploadLocation(locationBody, userId);
        }
    }


    public final void disablePushNotifications() {
        OneSignal.disablePush(false);
        presenter.clearSession();
    }

}
