/*
 * Connects the send-image screen's views to its fields and routes send-button clicks to
 * validateMessage; each lookup throws with the quoted description if the id is missing or of
 * another type.
 */
package com.obvobex.zadfresh.ui.chat.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendImageActivity_ViewBinding implements Unbinder {
  public SendImageActivity_ViewBinding(final SendImageActivity target, View source) {
    target.chatImageView = Utils.findRequiredViewAsType(source, R.id.chatImageView, "field 'chatImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.newMessageEditText = Utils.findRequiredViewAsType(source, R.id.message_editText, "field 'newMessageEditText'", EditText.class);
    target.attachButton = Utils.findRequiredViewAsType(source, R.id.attach_button, "field 'attachButton'", ImageButton.class);
    View view;
    // The send button is found once and used both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'validateMessage'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", ImageButton.class);
    // DebouncingOnClickListener ignores a click that follows too quickly after another, so a
    // double tap does not call validateMessage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.validateMessage();
      }
    });
  }

  public void unbind() {}
}
