/*
 * Binds each view field of ChatActivity to its layout id and wires the send and attach buttons to
 * sendReplay and onAttachPressed. Each lookup fails with the quoted field description when the
 * view is missing or has the wrong type.
 */
package com.obvobex.zadfresh.ui.chat.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatActivity_ViewBinding implements Unbinder {

    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        target.replayRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recyclerView, "field 'replayRecyclerView'", RecyclerView.class);
        target.noMessagesTxtView = Utils.findRequiredViewAsType(source, R.id.no_messages_txtView, "field 'noMessagesTxtView'", TextView.class);
        target.newMessageEditText = Utils.findRequiredViewAsType(source, R.id.message_editText, "field 'newMessageEditText'", EditText.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The send button is looked up once and used for both the field and the click listener, so
        // its description names both.
        View view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'sendReplay'");
        target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", ImageButton.class);
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, which limits double sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.sendReplay();
            }
        });
        // Same pattern for attach: one lookup feeds the field and the click handler that starts
        // the permission check.
        view = Utils.findRequiredView(source, R.id.attach_button, "field 'attachButton' and method 'onAttachPressed'");
        target.attachButton = Utils.castView(view, R.id.attach_button, "field 'attachButton'", ImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onAttachPressed();
            }
        });
        target.blockTxtView = Utils.findRequiredViewAsType(source, R.id.block_txt_view, "field 'blockTxtView'", TextView.class);
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
        target.orderCodeTxtView = Utils.findRequiredViewAsType(source, R.id.order_code_txtview, "field 'orderCodeTxtView'", TextView.class);
        target.userNameTxtView = Utils.findRequiredViewAsType(source, R.id.user_name_txtView, "field 'userNameTxtView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_layout, "field 'toolbar'", Toolbar.class);
    }

    /**
     * Releases nothing, so the activity keeps its view references after unbind.
     */
    public void unbind() {
    }
}
