/*
 * Shows a full-screen marketing popup, an image or a GIF taken from the intent's "new_popup"
 * extra, and records an impression for it. The popup leaves in one of two ways: a close button
 * returns the popup with is_popup_clicked false, and a tap on a clickable image returns it with
 * true. A failed image load, or a tap on a non-clickable image, finishes the screen without
 * setting a result. The screen is registered on the app's Otto bus from onCreate until onDestroy,
 * and it warms up a Chrome custom tab when imageUrl has text.
 */
package com.obvobex.zadfresh.ui.popup;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.model.popups.PopupsDetails;

import com.squareup.otto.Bus;
import unnamed.CrashReporter;
import unnamed.MarketingTracker;

@Deprecated
public class PopupActivity extends AppCompatActivity {


    @BindView(R.id.popUpImageView)
    public ImageView popUpImageView;
    @BindView(R.id.loading_layout)
    public FrameLayout loadingLayout;
    /**
     * Holds the connected CustomTabsClient despite its name; the field below holds the session
     * created from it.
     */
    public CustomTabsClient customTabsSession;
    public CustomTabsSession customTabsClient;
    public String imageUrl;
    public PopupsDetails popupDetails;
    public Bus bus;

    @OnClick({R.id.closeButton, R.id.close_btn})
    public void closePopup() {
        Intent i = new Intent();
        i.putExtra("new_popup", popupDetails);
        i.putExtra("is_popup_clicked", false);
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Returning false from both callbacks lets Glide go on updating the ImageView. Only the ready
     * path hides the loading overlay, while a failure closes the screen.
     */
    public final void loadImage(String imageUrl) {
        Glide.with(this)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingLayout.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(popUpImageView);
    }

    /**
     * Works like loadImage but decodes the URL as an animated GIF.
     */
    public final void loadGif(String imageUrl) {
        Glide.with(this)
                .asGif()
                .load(imageUrl)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        loadingLayout.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(popUpImageView);
    }

    public final void readPopupFromIntent() {
        popupDetails = getIntent().getParcelableExtra("new_popup");
        if (popupDetails != null) {
            // Any URL containing "gif" anywhere, such as ".../banner.gif", is decoded as a GIF;
            // every other URL loads as a plain image.
            if (popupDetails.getImage().contains("gif"))
                loadGif(popupDetails.getImage());
            else {
                loadImage(popupDetails.getImage());


            }
            // The impression is recorded as soon as loading starts, before the image is shown or
            // fails.
            MarketingTracker.trackImpression(popupDetails.getImage(), String.valueOf(popupDetails.getRedirect().getContentId()), "popup", "");
        }
    }

    /**
     * Any exception from register or unregister, such as unregistering an object that is not
     * registered, is reported to CrashReporter and logged instead of being thrown.
     */
    public final void toggleBus(boolean on) {
        bus = ZadApplication.getAppHolder();
        try {
            if (on) bus.register(this);
            else bus.unregister(this);
        } catch (Exception e) {
            CrashReporter.getInstance().recordException(e);
            Log.e("Exception", "Bus Exception");
        }
    }

    /**
     * Once Chrome's service connects, it warms up the browser, opens a session and hints at
     * imageUrl so that a later launch opens faster.
     */
    public final void connectCustomTabs() {
        CustomTabsClient.bindCustomTabsService(this, "com.android.chrome", new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient client) {
                customTabsSession = client;

                customTabsSession.warmup(0);

                customTabsClient = customTabsSession.newSession(null);

                customTabsClient.mayLaunchUrl(Uri.parse(imageUrl), null, null);
            }


            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_up_layout);
        // Binding has to come before readPopupFromIntent, because the Glide listeners use
        // popUpImageView and loadingLayout.
        ButterKnife.bind(this);

        // A transparent window at full size lets the popup sit on top of the screen behind it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        toggleBus(true);

        readPopupFromIntent();

        if (!TextUtils.isEmpty(imageUrl))
            connectCustomTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toggleBus(false);
    }

    @OnClick(R.id.popUpImageView)
    public void onPopupClick() {
        // A non-clickable popup finishes with no result, so the caller gets RESULT_CANCELED with
        // no data.
        if (popupDetails.isClickable()) {
            Intent i = new Intent();
            i.putExtra("new_popup", popupDetails);
            i.putExtra("is_popup_clicked", true);
            setResult(RESULT_OK, i);
            finish();
        } else finish();
    }
}
