package com.obvobex.zadfresh.ui.account.profile.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.ClickListener;
import unnamed.ViewUtils;

/**
 * Binds the email field and sends the "Not now" and add-email button clicks to cancel() and
 * validateAndUpdateEmail(). The field must be set before either handler runs.
 */
public class UpdateEmailDialogActivity_ViewBinding implements Unbinder {
  public UpdateEmailDialogActivity_ViewBinding(UpdateEmailDialogActivity target, View source) {
    target.emailEditTxt = ViewUtils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'emailEditTxt'", EditText.class);
    View view;
    view = ViewUtils.findRequiredView(source, R.id.btn_not_now, "method 'cancel'");
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.add_email_button, "method 'validateAndUpdateEmail'");
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.validateAndUpdateEmail();
      }
    });
  }
}
