/*
 * Lets the user enter a new mobile number with a country code and sends them to verification if
 * the number is available. On start it creates the presenter and asks it for country codes, which
 * fill a list inside a bottom sheet. Picking a code writes it into the code text view and toggles
 * the sheet. The change button trims the number, rejects empty input, and passes number and code
 * to the presenter. onMobileNumberChecked then opens MobileVerificationActivity or shows a toast.
 * The code text view is the shared state read both for the check and for the verification intent.
 */
package com.obvobex.zadfresh.ui.account.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.login.CountryCodesResponse;
import com.obvobex.zadfresh.ui.account.verification.view.MobileVerificationActivity;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeMobileNumberView;
import unnamed.ProfilePresenter;

public class ChangeMobileNumberActivity extends BaseActivity implements ChangeMobileNumberView {
    @BindView(R.id.phoneNumEditTxt)
    public EditText phoneNumEditTxt;
    @BindView(R.id.country_code_listview)
    public ListView countriesCodesListView;
    @BindView(R.id.ll_bottom_sheet)
    public CardView layoutBottomSheet;
    @BindView(R.id.tv_country_code)
    public TextView countryCodeTxtView;
    @BindView(R.id.tv_toolbar_title)
    public TextView toolbarTitleTxtView;

    /**
     * Set by changeNumber and read later by openVerification, so it always holds the last number
     * submitted for checking.
     */
    public String mobileNumber;
    public ProfilePresenter presenter;
    public BottomSheetBehavior bottomSheetBehavior;

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        // The presenter has to exist before loadCountryCodes runs, because that call goes through
        // it.
        presenter = new ProfilePresenter(this);
        // The sheet view is already bound when this runs, and toggleBottomSheet depends on this
        // behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        loadCountryCodes();
        hideKeyboard();
        toolbarTitleTxtView.setVisibility(View.VISIBLE);
        toolbarTitleTxtView.setText(getString(R.string.change_number));
    }


    @Override
    public void onCountryCodesLoaded(List<CountryCodesResponse.CountryCodes> countryCodes) {
        // An empty list leaves the list view without an adapter, so opening the sheet shows
        // nothing to pick.
        if (!countryCodes.isEmpty()) {
            List<String> codeList = new ArrayList<>();
            for (CountryCodesResponse.CountryCodes codes : countryCodes) {
                codeList.add(codes.getCode());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    R.layout.item_country_code, codeList);
            countriesCodesListView.setAdapter(adapter);
            // Position i indexes countryCodes directly because codeList was built in the same
            // order, with one entry per item.
            countriesCodesListView.setOnItemClickListener((adapterView, view, i, l) -> {
                countryCodeTxtView.setText(countryCodes.get(i).getCode());
                toggleBottomSheet();
            });
        }
    }

    @OnClick(R.id.change_number_btn)
    public void changeNumber() {
        // Trimming makes input that is only spaces count as empty.
        mobileNumber = phoneNumEditTxt.getText().toString().trim();
        if (mobileNumber.isEmpty()) {
            phoneNumEditTxt.setError(getString(R.string.field_required));
        } else {
            // The code comes from the text view, so it is whatever was last picked from the sheet,
            // or the view's initial text if nothing was picked.
            presenter.checkMobileNumber(mobileNumber, countryCodeTxtView.getText().toString());
        }
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onMobileNumberChecked(boolean isAvailable) {
        if (isAvailable) {
            openVerification();
        } else {
            Toast.makeText(this, R.string.wrong_or_used_num, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.tv_country_code)
    public void onCodeAction() {
        toggleBottomSheet();
    }


    public final void loadCountryCodes() {
        presenter.loadCountryCodes();
    }

    public final void hideKeyboard() {
        // With no focused view there is no window token to use, so the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //noinspection ConstantConditions
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.btn_toolbar_back)
    public void backPressed() {
        onBackPressed();
    }

    public final void openVerification() {
        Intent intent = new Intent(this, MobileVerificationActivity.class);
        intent.putExtra("mobile_number", mobileNumber);
        intent.putExtra("purpose", false);
        // The same text view value used for the check goes to verification, keeping number and
        // code consistent.
        intent.putExtra("country_code", countryCodeTxtView.getText().toString());
        startActivity(intent);
    }

    public void toggleBottomSheet() {
        // Any state other than expanded, such as collapsed, hidden or settling, expands the sheet;
        // only an expanded sheet collapses.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_change_mobile_number;
    }
}
