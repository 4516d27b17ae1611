/*
 * Dialog-style screen offering an optional update. When the intent arrives, the window is
 * stretched to full width and content height, centered, and given a transparent background. A
 * sentence is then built naming the version number from the "current_version" extra. Update now
 * opens the store listing, skip records a skip flag and remind-me clears the stored update flag;
 * the last two then close the screen.
 */
package com.obvobex.zadfresh.ui.update;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.model.settings.SettingModel;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import unnamed.AppPreferences;
import unnamed.CrashReporter;

public class OptionalUpdateActivity extends BaseActivity {
    @BindView(R.id.update_description_txt_view)
    public TextView updateTxtView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_update;
    }

    @Override
    public void onIntentReceived(Bundle bundle, Intent intent) {
        super.onIntentReceived(bundle, intent);
        applyDialogWindowParams();
        showUpdateDescription();
    }

    public final void applyDialogWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the current attributes first, so only width, height and gravity change.
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // A transparent window background means only the layout's own drawing shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @SuppressLint("SetTextI18n")
    public final void showUpdateDescription() {
        // A missing extra gives 0, which is shown as "0".
        String newVersionText = String.valueOf(getIntent().getIntExtra("current_version", 0));
        SpannableString spannableString = new SpannableString(newVersionText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary));
        // The span covers the whole number, e.g. indices 0 to 3 for 325, so only the number takes
        // the primary color and the surrounding strings stay plain.
        spannableString.setSpan(foregroundColorSpan, 0, newVersionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        CharSequence fullText = TextUtils.concat(getString(R.string.version), " ", spannableString, " ", getString(R.string.is_available));

        updateTxtView.setText(fullText);
    }

    @OnClick(R.id.update_now_button)
    public void updateAction(){
        final String appPackageName = getPackageName();
        try {
            // Same fallback as the forced screen: the market URI first, and the web listing if no
            // app handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            CrashReporter.getInstance().logException(anfe);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @OnClick(R.id.skip_update_button)
    public void skipUpdateAction(){
        //  remember that the user chose to skip this update
        AppPreferences.setSkip(true, this);
        finish();
    }

    @OnClick(R.id.remind_me_button)
    public void remindMeLaterAction(){
        //  clear the update flag in the stored settings
        SettingModel settingModel = AppPreferences.getSettings(this);

        // The null check only guards setUpdate; saveSettings and finish run either way.
        if(settingModel != null)
            settingModel.setUpdate(0);

        AppPreferences.saveSettings(settingModel, this);
        finish();
    }
}
