/*
 * Runs a combined sign-in and registration screen that shares one mobile-number field and a
 * country-code picker shown in a bottom sheet. On creation it asks SignInPresenter for the banner
 * and the country codes, and it starts in login mode; the two screen buttons switch which fields
 * and which action button are visible. Login needs only a non-empty mobile number, while
 * registration also needs a name and sends the device id. Both send the number with the code
 * currently shown in the country-code text view. The presenter answers through the SignInView
 * callbacks: either success opens MobileVerificationActivity with the same number, code and
 * argument flags and then finishes the host activity, while errors show a toast.
 */
package com.obvobex.zadfresh.ui.account.signin.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.login.CountryCodesResponse;
import com.obvobex.zadfresh.model.login.LoginResponse;
import com.obvobex.zadfresh.ui.account.verification.view.MobileVerificationActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import unnamed.MarketingTracker;
import unnamed.SessionManager;
import unnamed.SignInPresenter;
import unnamed.SignInView;
import unnamed.StoreFragment;

public class SignInFragment extends StoreFragment implements SignInView {

    @BindView(R.id.edit_text_name)
    public EditText etName;

    @BindView(R.id.edit_text_mobile)
    public EditText etMobile;

    @BindView(R.id.bannerImageView)
    public ImageView bannerImageView;

    @BindView(R.id.btn_login)
    public Button btnLogin;

    @BindView(R.id.btn_register)
    public Button btnReg;

    @BindView(R.id.btn_login_screen)
    public Button btnLoginScreen;

    @BindView(R.id.register_screen_button)
    public Button btnRegScreen;

    @BindView(R.id.name_text_input_layout)
    public LinearLayout nameLayout;

    @BindView(R.id.country_code_listview)
    public ListView countriesCodesListView;

    @BindView(R.id.ll_bottom_sheet)
    public CardView layoutBottomSheet;

    @BindView(R.id.tv_country_code)
    public TextView countryCodeTxtView;

    @BindView(R.id.tv_toolbar_title)
    public TextView toolbarTitleTxtView;

    /**
     * Controls the country-code card. It is set in onCreateView after binding, so
     * toggleBottomSheet must not run before the view exists.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Cached in onCreate and used for strings, colours and finishing; the presenter callbacks
     * check getActivity() first so they do nothing once the fragment is detached.
     */
    public Activity activity;
    public SignInPresenter presenter;

    /**
     * Read from the arguments with false as the default and only forwarded to
     * MobileVerificationActivity.
     */
    public boolean isWallet;
    public boolean isSubscribe;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        presenter = new SignInPresenter(this);

        Bundle extras = getArguments();
        if (extras != null) {
            isSubscribe = extras.getBoolean("subscribe", false);
            isWallet = extras.getBoolean("wallet", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // Fields must be bound before anything below uses them, including
        // BottomSheetBehavior.from, which requires the card to be a child of a CoordinatorLayout
        // with a bottom sheet behaviour.
        ButterKnife.bind(this, view);

        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        toolbarTitleTxtView.setVisibility(View.VISIBLE);
        toolbarTitleTxtView.setText(activity.getString(R.string.title_login));

        loadBanner();
        loadCountryCodes();
        // Login mode is the starting state, so the name field and the register button start
        // hidden.
        showLoginViews();

        return view;
    }

    @OnClick(R.id.btn_toolbar_back)
    public void backPressed() {
        activity.finish();
    }

    public final void clearFieldErrors() {
        etName.setError(null);
        etMobile.setError(null);
    }

    public final void loadCountryCodes() {
        presenter.getCountryCodes();
    }

    public final void loadBanner() {
        presenter.getBanner();
    }

    public final void hideKeyboard() {
        // Only hide the keyboard when a view has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view's window token tells the input manager which window's keyboard to
            // close; HIDE_NOT_ALWAYS leaves it up only if it was forced open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final void openMobileVerification() {
        Intent i = new Intent(activity, MobileVerificationActivity.class);
        // Trimmed the same way as in loginUser and registerUser, so the verification screen gets
        // the number that was sent.
        i.putExtra("mobile_number", etMobile.getText().toString().trim());
        i.putExtra("country_code", countryCodeTxtView.getText().toString());
        i.putExtra("purpose", true);
        i.putExtra("subscribe", isSubscribe);
        i.putExtra("wallet", isWallet);
        startActivity(i);
        // Finishing the host activity takes the sign-in screen off the back stack, so pressing
        // back from verification does not return here.
        activity.finish();
    }

    @OnClick(R.id.btn_login)
    public void loginUser() {
        // Reset errors.
        etMobile.setError(null);

        // Store values at the time of the login attempt.
        String mobileNo = etMobile.getText().toString().trim();
        // The code is whatever the text view shows, which may be unchanged since inflation if no
        // list item was picked.
        String code = countryCodeTxtView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check that a mobile number was entered.
        if (TextUtils.isEmpty(mobileNo)){
            etMobile.setError(getString(R.string.message_not_valid_registration_data));
            focusView = etMobile;
            cancel = true;
        }

        if (cancel) {
            // Only the mobile field can fail here, so focusView is non-null whenever cancel is
            // true.
            focusView.requestFocus();
        }else {
            // Show progress and start the login request.
            showLoading(true, activity);
            presenter.login(mobileNo, code);
        }
    }

    private void onCountryCodeSelected(List<CountryCodesResponse.CountryCodes> countryCodes, AdapterView parent, View view, int position, long id) {
        // position indexes countryCodes directly because the adapter's list was built from it in
        // the same order. Picking an item then collapses the sheet, which was expanded to show the
        // list.
        countryCodeTxtView.setText(countryCodes.get(position).getCode());
        toggleBottomSheet();
    }

    @OnClick(R.id.btn_register)
    public void registerUser() {
        // Clears both fields' errors, since either may have been marked by an earlier attempt.
        clearFieldErrors();

        // Store values at the time of the register attempt.
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String code = countryCodeTxtView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(name)){
            etName.setError(getString(R.string.message_not_valid_registration_data));
            focusView = etName;
            cancel = true;
        }

        // Checked after the name, so when both are empty both fields show an error and focus lands
        // on the mobile field, the last one assigned.
        if (TextUtils.isEmpty(mobile)){
            etMobile.setError(getString(R.string.message_not_valid_registration_data));
            focusView = etMobile;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            // Show progress and start the register request.
            showLoading(true, activity);
            // The device id is sent only with registration, not with login.
            String deviceId = SessionManager.getDeviceId(activity);
            presenter.register(name, code, mobile, deviceId);
        }
    }

    public void toggleBottomSheet() {
        // 3 and 4 are BottomSheetBehavior.STATE_EXPANDED and STATE_COLLAPSED. Any state other than
        // expanded, such as collapsed or hidden, opens the sheet, and an expanded sheet collapses.
        if (bottomSheetBehavior.getState() != 3) {
            bottomSheetBehavior.setState(3);
        } else {
            bottomSheetBehavior.setState(4);
        }
    }

    /**
     * Highlights the login tab with a primary background and white text and inverts the register
     * tab. showRegistrationViews does the mirror image, so each call sets both buttons fully
     * whatever the previous mode was.
     */
    @OnClick(R.id.btn_login_screen)
    public void showLoginViews() {
        nameLayout.setVisibility(View.GONE);
        btnReg.setVisibility(View.GONE);
        btnLogin.setVisibility(View.VISIBLE);
        etMobile.requestFocus();

        btnLoginScreen.setBackgroundColor(ContextCompat.getColor(activity, R.color.primary));
        btnLoginScreen.setTextColor(ContextCompat.getColor(activity, R.color.white));
        btnRegScreen.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        btnRegScreen.setTextColor(ContextCompat.getColor(activity, R.color.primary));
    }

    @OnClick(R.id.register_screen_button)
    public void showRegistrationViews() {
        nameLayout.setVisibility(View.VISIBLE);
        etName.requestFocus();
        btnReg.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);

        btnRegScreen.setBackgroundColor(ContextCompat.getColor(activity, R.color.primary));
        btnRegScreen.setTextColor(ContextCompat.getColor(activity, R.color.white));
        btnLoginScreen.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        btnLoginScreen.setTextColor(ContextCompat.getColor(activity, R.color.primary));
    }

    @Override
    public void onCountryCodesLoaded(List<CountryCodesResponse.CountryCodes> countryCodes) {
        // An empty list leaves the ListView without an adapter, so the picker shows nothing.
        if (!countryCodes.isEmpty()) {
            List<String> arrayList = new ArrayList<>();
            for (CountryCodesResponse.CountryCodes codes : countryCodes) {
                arrayList.add(codes.getCode());
            }

            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(activity, R.layout.item_country_code, arrayList);
            countriesCodesListView.setAdapter(arrayAdapter);

            // The listener keeps the original list so onCountryCodeSelected can map a row back to
            // its entry.
            countriesCodesListView.setOnItemClickListener((parent, view, position, id) -> {
                onCountryCodeSelected(countryCodes, parent, view, position, id);
            });
        }
    }

    /**
     * Failures are ignored; the code text view keeps its current value.
     */
    @Override
    public void onCountryCodesError() {
    }

    @Override
    public void onBannerLoaded(String banner) {
        // The response may arrive after the fragment has left its activity; returning early keeps
        // Glide and the views from being used then.
        if (getActivity() == null) return;

        // A null or empty URL hides the image view so no blank banner space remains.
        if (banner != null && !banner.isEmpty()) {
            Glide.with(activity).load(banner).into(bannerImageView);
            bannerImageView.setVisibility(View.VISIBLE);
        } else {
            bannerImageView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_country_code)
    public void onCodeAction() {
        toggleBottomSheet();
    }

    @Override
    public void onLoginSuccess() {
        if (getActivity() == null) return;
        showLoading(false, activity);
        openMobileVerification();

        // Tracked after the verification screen has been started; the call still runs while the
        // host activity is finishing.
        MarketingTracker.trackLogin();
    }

    @Override
    public void onLoginError(LoginResponse.LoginError error) {
        if (getActivity() == null) return;
        showLoading(false, activity);
        // Shows only the first of the returned mobile-number messages. A null error, a null array
        // or an empty array falls back to the generic login failure string.
        if (error != null && error.getMobile() != null && error.getMobile().length != 0) {
            Toast.makeText(getActivity(), error.getMobile()[0], Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), R.string.login_failure, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRegisterSuccess() {
        if (getActivity() == null) return;
        showLoading(false, activity);
        openMobileVerification();
        // Runs after the activity was told to finish, using whichever view still has focus at that
        // moment.
        hideKeyboard();
    }

    @Override
    public void onRegisterError(LoginResponse.LoginError error) {
        if (getActivity() == null) return;
        showLoading(false, activity);
        // Same handling as onLoginError, differing only in the fallback string.
        if (error != null && error.getMobile() != null && error.getMobile().length != 0) {
            Toast.makeText(getActivity(), error.getMobile()[0], Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), R.string.reg_failed, Toast.LENGTH_LONG).show();
        }
    }
}
