/*
 * Lets the user toggle the block and mute flags of one chat, stored under
 * shoppersChats/<chat_id>/settings. It reads the current values once to set the switches, then
 * writes each switch change straight to its own child node. ChatActivity's settings listener
 * reacts to the isBlocked value written here.
 */
package com.obvobex.zadfresh.ui.chat.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.chat.Settings;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import unnamed.DataSnapshot;
import unnamed.DatabaseReference;
import unnamed.FetchError;
import unnamed.FirebaseDb;
import unnamed.ValueListener;

public class ChatSettingsActivity extends BaseActivity {

    @BindView(R.id.block_user_switcher)
    public SwitchCompat blockSwitch;
    @BindView(R.id.mute_notifications_switcher)
    public SwitchCompat muteSwitch;

    public DatabaseReference settingsRef;
    public DatabaseReference blockedRef;
    public DatabaseReference mutedRef;
    public String chatId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings_layout;
    }

    @Override
    public void onIntentReceived(Bundle savedInstanceState, Intent intent) {
        super.onIntentReceived(savedInstanceState, intent);

        // chat_id comes from ChatActivity.openSettings as the order code in text form.
        chatId = getIntent().getStringExtra("chat_id");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initRefs();
        // If the first data arrives after setupSwitches, setChecked fires the switch listeners and
        // writes the values just read back again.
        listenToSettings();
        setupSwitches();
    }

    public final void listenToSettings() {
        settingsRef.addValueEventListener(new ValueListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Missing settings leave both switches at their layout defaults.
                Settings val = snapshot.getValue(Settings.class);
                if (val != null) {
                    blockSwitch.setChecked(val.isBlocked);
                    muteSwitch.setChecked(val.isMuted);
                }
                // Remove listener
                settingsRef.removeEventListener(this);
            }

            @Override
            public void onCancelled(FetchError error) {

            }
        });
    }

    public final void initRefs() {
        FirebaseDb db = FirebaseDb.getInstance();
        settingsRef = db.getRootReference()
                .child("shoppersChats")
                .child(String.valueOf(chatId))
                .child("settings");

        blockedRef = settingsRef.child("isBlocked");
        mutedRef = settingsRef.child("isMuted");
    }

    public final void setupSwitches() {
        blockSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking writes null, which removes the key instead of storing false;
                // ChatActivity treats missing settings as not blocked.
                if (isChecked) {
                    blockedRef.setValue(true);
                } else {
                    blockedRef.setValue(null);
                }
            }
        });

        muteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mutedRef.setValue(true);
                } else {
                    mutedRef.setValue(null);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
