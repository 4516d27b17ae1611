/*
 * Wires SignInFragment's fields and click handlers to the inflated fragment_sign_in layout;
 * ButterKnife.bind(this, view) in onCreateView reaches this constructor. Plain fields are looked
 * up by id and type-checked. Views that are both a field and a click target are looked up once,
 * cast to their field type, and then given a debouncing listener that calls the matching fragment
 * method. Every field is assigned before the constructor returns, which is what lets onCreateView
 * use them right after binding.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignInFragment_ViewBinding implements Unbinder {
  public SignInFragment_ViewBinding(SignInFragment target, View source) {
    target.etName = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.edit_text_mobile, "field 'etMobile'", EditText.class);
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.bannerImageView, "field 'bannerImageView'", ImageView.class);
    View view;
    // The description names both the field and the method, so an id missing from the layout
    // produces an error that points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'loginUser'");
    // castView fails with an error naming the field if the view with this id is not a Button.
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    // Debouncing drops further taps until this one has been handled, so loginUser runs once for a
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loginUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnReg' and method 'registerUser'");
    target.btnReg = Utils.castView(view, R.id.btn_register, "field 'btnReg'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.registerUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_screen, "field 'btnLoginScreen' and method 'showLoginViews'");
    target.btnLoginScreen = Utils.castView(view, R.id.btn_login_screen, "field 'btnLoginScreen'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showLoginViews();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_screen_button, "field 'btnRegScreen' and method 'showRegistrationViews'");
    target.btnRegScreen = Utils.castView(view, R.id.register_screen_button, "field 'btnRegScreen'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showRegistrationViews();
      }
    });
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_text_input_layout, "field 'nameLayout'", LinearLayout.class);
    target.countriesCodesListView = Utils.findRequiredViewAsType(source, R.id.country_code_listview, "field 'countriesCodesListView'", ListView.class);
    // Must be assigned before onCreateView passes it to BottomSheetBehavior.from; binding
    // completes first, so it always is.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet, "field 'layoutBottomSheet'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'countryCodeTxtView' and method 'onCodeAction'");
    target.countryCodeTxtView = Utils.castView(view, R.id.tv_country_code, "field 'countryCodeTxtView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeAction();
      }
    });
    target.toolbarTitleTxtView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTxtView'", TextView.class);
    // The back button has no field; it is looked up only to attach the listener that calls
    // backPressed.
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'backPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backPressed();
      }
    });
  }

  /**
   * Left empty: the fragment keeps its view references and listeners after unbinding.
   */
  @Override
  public void unbind() {
  }
}
