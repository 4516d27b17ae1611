package com.obvobex.zadfresh.ui.chat.view;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.zadfresh.zadfresh.R;

import unnamed.ViewUtils;

/**
 * Binds only the two switches. Their listeners are set in setupSwitches.
 */
public class ChatSettingsActivity_ViewBinding implements Unbinder {
    public ChatSettingsActivity_ViewBinding(ChatSettingsActivity target, View source) {
        target.muteSwitch = ViewUtils.findRequiredViewAsType(source, R.id.mute_notifications_switcher, "field 'muteSwitch'", SwitchCompat.class);
        target.blockSwitch = ViewUtils.findRequiredViewAsType(source, R.id.block_user_switcher, "field 'blockSwitch'", SwitchCompat.class);
    }

    public void unbind() {
    }
}
