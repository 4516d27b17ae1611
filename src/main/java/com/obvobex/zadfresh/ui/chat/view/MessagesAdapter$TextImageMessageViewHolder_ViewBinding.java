/*
 * Fills the five view fields of a chat message holder by finding each id in the row view and
 * checking its type; a missing or mismatched view makes the lookup throw with the quoted field
 * description, so each of these ids must exist in both the incoming and outgoing row layouts.
 */
package com.obvobex.zadfresh.ui.chat.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ui.chat.utils.RoundedImageView;

import butterknife.internal.Utils;

public class MessagesAdapter$TextImageMessageViewHolder_ViewBinding implements Unbinder {
  public MessagesAdapter$TextImageMessageViewHolder_ViewBinding(
      MessagesAdapter.TextImageMessageViewHolder target, View source) {
    target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageTxtView'", TextView.class);
    target.messageTimeTxtView = Utils.findRequiredViewAsType(source, R.id.messageTime, "field 'messageTimeTxtView'", TextView.class);
    target.messageImageView = Utils.findRequiredViewAsType(source, R.id.messageImage, "field 'messageImageView'", RoundedImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imageFrameLayout = Utils.findRequiredViewAsType(source, R.id.imageFrameLayout, "field 'imageFrameLayout'", FrameLayout.class);
  }

  /**
   * Nothing is released here, so the holder keeps its view references.
   */
  public void unbind() {}
}
