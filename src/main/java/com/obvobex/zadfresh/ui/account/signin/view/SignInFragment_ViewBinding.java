package com.obvobex.zadfresh.ui.account.signin.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.ClickListener;
import unnamed.ViewUtils;

/**
 * Assigns every field and click handler that onCreateView relies on. layoutBottomSheet,
 * toolbarTitleTxtView and the four buttons used by showLoginViews must be set before onCreateView
 * goes on past the bind call.
 */
public class SignInFragment_ViewBinding implements Unbinder {
  public SignInFragment_ViewBinding(SignInFragment target, View source) {
    target.etName = ViewUtils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'etName'", EditText.class);
    target.etMobile = ViewUtils.findRequiredViewAsType(source, R.id.edit_text_mobile, "field 'etMobile'", EditText.class);
    target.bannerImageView = ViewUtils.findRequiredViewAsType(source, R.id.bannerImageView, "field 'bannerImageView'", ImageView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast to the field type,
    // and then given the listener.
    view = ViewUtils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'loginUser'");
    target.btnLogin = ViewUtils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loginUser();
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.btn_register, "field 'btnReg' and method 'registerUser'");
    target.btnReg = ViewUtils.castView(view, R.id.btn_register, "field 'btnReg'", Button.class);
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.registerUser();
      }
    });
    // showLoginViews is both this tab's click handler and the first state applied in onCreateView.
    view = ViewUtils.findRequiredView(source, R.id.btn_login_screen, "field 'btnLoginScreen' and method 'showLoginViews'");
    target.btnLoginScreen = ViewUtils.castView(view, R.id.btn_login_screen, "field 'btnLoginScreen'", Button.class);
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showLoginViews();
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.register_screen_button, "field 'btnRegScreen' and method 'showRegistrationViews'");
    target.btnRegScreen = ViewUtils.castView(view, R.id.register_screen_button, "field 'btnRegScreen'", Button.class);
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showRegistrationViews();
      }
    });
    target.nameLayout = ViewUtils.findRequiredViewAsType(source, R.id.name_text_input_layout, "field 'nameLayout'", LinearLayout.class);
    target.countriesCodesListView = ViewUtils.findRequiredViewAsType(source, R.id.country_code_listview, "field 'countriesCodesListView'", ListView.class);
    target.layoutBottomSheet = ViewUtils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'layoutBottomSheet'", CardView.class);
    // Tapping the shown code toggles the bottom sheet with the code list.
    view = ViewUtils.findRequiredView(source, R.id.tv_country_code, "field 'countryCodeTxtView' and method 'onCodeAction'");
    target.countryCodeTxtView = ViewUtils.castView(view, R.id.tv_country_code, "field 'countryCodeTxtView'", TextView.class);
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeAction();
      }
    });
    target.toolbarTitleTxtView = ViewUtils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTxtView'", TextView.class);
    // The back button gets only a listener; the fragment keeps no field for it.
    view = ViewUtils.findRequiredView(source, R.id.btn_toolbar_back, "method 'backPressed'");
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backPressed();
      }
    });
  }
}
