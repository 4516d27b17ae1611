/*
 * Looks up the message and time TextViews in a reply row and assigns them to the holder's fields;
 * a missing or wrongly typed view throws with the field name in its message. unbind does nothing,
 * so the fields stay set.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display.replies.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class RepliesAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  public RepliesAdapter$MessageViewHolder_ViewBinding(RepliesAdapter.MessageViewHolder target,
      View source) {
    target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageTxtView'", TextView.class);
    target.messageTimeTxtView = Utils.findRequiredViewAsType(source, R.id.messageTime, "field 'messageTimeTxtView'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
