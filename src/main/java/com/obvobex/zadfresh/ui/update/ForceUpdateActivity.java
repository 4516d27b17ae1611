/*
 * Full-screen update prompt whose mode comes from the integer "action_code" intent extra. onCreate
 * binds views, fills the current-version label, then reads the code: 1 shows only the
 * update-version text, 2 the forced layout and 3 the optional layout. Any other value, including a
 * missing extra read as 0, closes the activity. Both update buttons open the store listing, and
 * "not now" goes to MainActivity.
 */
package com.obvobex.zadfresh.ui.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.ui.base.BaseActivity;

import unnamed.CrashReporter;

public class ForceUpdateActivity extends BaseActivity {
    /**
     * Set by handleActionCode and read again in onBackPressed, so back-press behaviour follows the
     * mode chosen at start.
     */
    public int actionCode;
    @BindView(R.id.optional_update_layout)
    public View optionalUpdateLayout;
    @BindView(R.id.force_update_layout)
    public View forceUpdateLayout;
    @BindView(R.id.emergency_txt_view)
    public TextView updateVersionTxtView;
    @BindView(R.id.shopperVersionTxt)
    public TextView currentVersionTxtView;

    @Override
    public int getLayoutResId() {
        // requestWindowFeature only takes effect before the content view is set, so this relies on
        // getLayoutResId being asked for before the layout is applied.
        setupFullScreenWindow();

        return R.layout.activity_full_screen_force_update;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before showCurrentVersion and handleActionCode, because both touch
        // bound fields.
        ButterKnife.bind(this);
        showCurrentVersion();
        handleActionCode();
    }

    public final void handleActionCode() {
        Intent myIntent = getIntent();
        actionCode = myIntent.getIntExtra("action_code", 0);
        switch (actionCode) {
            default:
                finish();
                break;

            case 1:
                showUpdateVersionOnly();
                break;

            case 2:
                showForceUpdateLayout();
                break;

            case 3:
                showOptionalUpdateLayout();
                break;
        }
    }

    public final void showCurrentVersion(){
        // Builds the label from fixed literals rather than package info, e.g. "<version string>
        // 20.7.27 (323)".
        String version = String.format("%s %s (%d)", getString(R.string.version), "20.7.27", Integer.valueOf(323));
        currentVersionTxtView.setText(version);
    }

    public final void setupFullScreenWindow(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @OnClick({R.id.forceUpdateButton, R.id.optionalUpdateButton})
    public void updateAction(){
        final String appPackageName = getPackageName();
        try {
            // Tries the store app's market: URI first. If no app handles it, the exception is
            // logged and the same listing opens as a web URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            CrashReporter.getInstance().logException(anfe);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public final void showForceUpdateLayout() {
        forceUpdateLayout.setVisibility(View.VISIBLE);
        optionalUpdateLayout.setVisibility(View.GONE);
        updateVersionTxtView.setVisibility(View.GONE);
    }

    public final void showOptionalUpdateLayout() {
        forceUpdateLayout.setVisibility(View.GONE);
        optionalUpdateLayout.setVisibility(View.VISIBLE);
        updateVersionTxtView.setVisibility(View.GONE);
    }

    public final void showUpdateVersionOnly() {
        updateVersionTxtView.setVisibility(View.VISIBLE);
        optionalUpdateLayout.setVisibility(View.GONE);
        forceUpdateLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_not_now)
    public void notNow(){
        returnToMain();
    }

    public final void returnToMain(){
        Intent myIntent = new Intent(this, MainActivity.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // In optional mode (3), back leads to MainActivity. In the other modes the whole task goes
        // to the background instead of finishing, so the prompt is still there when the app
        // returns.
        if (actionCode == 3)
            returnToMain();

        else
            moveTaskToBack(true);
    }

}
