/*
 * Connects UpdateEmailDialogActivity to its inflated layout: the constructor looks up the email
 * field and wires the two buttons to cancel and validateAndUpdateEmail.
 */
package com.obvobex.zadfresh.ui.account.profile.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateEmailDialogActivity_ViewBinding implements Unbinder {
  public UpdateEmailDialogActivity_ViewBinding(UpdateEmailDialogActivity target, View source) {
    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has another type.
    target.emailEditTxt = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'emailEditTxt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_not_now, "method 'cancel'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_email_button, "method 'validateAndUpdateEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.validateAndUpdateEmail();
      }
    });
  }

  /**
   * Left empty, so the field and the click listeners stay attached after unbinding.
   */
  @Override
  public void unbind() {
  }
}
