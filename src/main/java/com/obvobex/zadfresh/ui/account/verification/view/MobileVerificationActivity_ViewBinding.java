/*
 * Wires MobileVerificationActivity to its layout: each required view is looked up in source, cast
 * and stored in the activity's field, and three views get click listeners that call resend,
 * backPressed and verifyCode.
 */
package com.obvobex.zadfresh.ui.account.verification.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MobileVerificationActivity_ViewBinding implements Unbinder {
  public MobileVerificationActivity_ViewBinding(final MobileVerificationActivity target,
      View source) {
    // ButterKnife's findRequired calls throw when the id is absent from source, naming the field
    // or method in the message.
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.code_edit_text, "field 'codeEditText'", EditText.class);
    View view;
    // One lookup serves both the resendCodeText field and its click listener.
    view = Utils.findRequiredView(source, R.id.resend_code_text, "field 'resendCodeText' and method 'resend'");
    target.resendCodeText = Utils.castView(view, R.id.resend_code_text, "field 'resendCodeText'", TextView.class);
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the earlier one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.toolbarTitleTxtView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'toolbarTitleTxtView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'backPressed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_Button, "method 'verifyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCode();
      }
    });
  }

  /**
   * Empty, so fields and listeners stay set after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
