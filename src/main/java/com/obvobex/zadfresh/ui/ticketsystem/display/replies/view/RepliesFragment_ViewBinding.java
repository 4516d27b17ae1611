/*
 * Finds the reply screen's views in the inflated layout and assigns them to the fragment's fields,
 * failing with the field name if a required view is missing or of the wrong type. The send button
 * also gets a click listener that calls sendReplay through ButterKnife's debouncing listener, so
 * further taps are ignored until the first has been handled on the main thread. unbind does
 * nothing, so the fields and the listener remain after the view is gone.
 */
package com.obvobex.zadfresh.ui.ticketsystem.display.replies.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RepliesFragment_ViewBinding implements Unbinder {
  public RepliesFragment_ViewBinding(final RepliesFragment target, View source) {
    target.replayRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recyclerView, "field 'replayRecyclerView'", RecyclerView.class);
    target.noRepliesTxtView = Utils.findRequiredViewAsType(source, R.id.no_messages_txtView, "field 'noRepliesTxtView'", TextView.class);
    target.replayEditTxt = Utils.findRequiredViewAsType(source, R.id.message_editText, "field 'replayEditTxt'", EditText.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'sendReplay'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendReplay();
      }
    });
    target.attachButton = Utils.findRequiredViewAsType(source, R.id.attach_button, "field 'attachButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
  }
}
