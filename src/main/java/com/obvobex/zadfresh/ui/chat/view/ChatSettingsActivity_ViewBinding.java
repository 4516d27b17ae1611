/*
 * Binds the mute and block switches of ChatSettingsActivity to their layout ids, failing with the
 * quoted field name when a view is missing or has the wrong type; unbind releases nothing.
 */
package com.obvobex.zadfresh.ui.chat.view;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import butterknife.internal.Utils;

public class ChatSettingsActivity_ViewBinding implements Unbinder {
    public ChatSettingsActivity_ViewBinding(ChatSettingsActivity target, View source) {
        target.muteSwitch = Utils.findRequiredViewAsType(source, R.id.mute_notifications_switcher, "field 'muteSwitch'", SwitchCompat.class);
        target.blockSwitch = Utils.findRequiredViewAsType(source, R.id.block_user_switcher, "field 'blockSwitch'", SwitchCompat.class);
    }

    public void unbind() {
    }
}
