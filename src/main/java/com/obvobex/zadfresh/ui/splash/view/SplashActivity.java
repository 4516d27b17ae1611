/*
 * Runs the launch screen: after a 600 ms delay it asks a presenter for server settings, stores
 * them, and then either shows an update screen or routes the user onward. A link in the launch
 * intent is parsed into deepLinkData during onCreate. Once the settings allow entry, that data
 * starts Firebase dynamic link resolution; without it, a "source" extra opens web chat for an
 * order, and otherwise the tutorial or main screen opens. Order and payment extras read at launch
 * are forwarded to the main screen. The tutorial and main routes clear the task and finish this
 * activity, the chat route only finishes it, and recipe links send a navigation pending intent
 * without finishing.
 */
package com.obvobex.zadfresh.ui.splash.view;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavDeepLinkBuilder;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zadfresh.zadfresh.R;
import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.model.settings.Content;
import com.obvobex.zadfresh.model.settings.DeepLinkData;
import com.obvobex.zadfresh.model.settings.SettingModel;
import com.obvobex.zadfresh.orders.WebChatActivity;
import com.obvobex.zadfresh.ui.products.display.view.TutorialActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.DeviceSupport;
import unnamed.PendingLink;
import unnamed.SessionManager;
import unnamed.SplashPresenter;
import unnamed.SplashView;
import unnamed.UpdateNavigator;

public class SplashActivity extends AppCompatActivity implements SplashView {

    /**
     * Created only inside initialize, so it is null until the delayed task runs; the settings
     * callback and the retry action both come after it exists.
     */
    public SplashPresenter presenter;

    /**
     * Value of the boolean "payment" extra, false when absent; always forwarded to MainActivity as
     * "payment_notification".
     */
    public boolean isPayment;

    /**
     * -1 marks that no "order_id" extra was given; openMainActivity forwards the id only when it
     * differs from -1.
     */
    public long orderId = -1L;

    /**
     * Stays null until handleDeepLink runs. When set, it makes onSettingsLoaded take the Firebase
     * path and is passed as the "DEEP_LINK_DATA" parcelable to the tutorial or main screen.
     */
    public DeepLinkData deepLinkData = null;

    /**
     * Created in onCreate on the main thread, so the delayed initialize runs there; onDestroy
     * clears its queue.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView or Android throws; together with
        // the fullscreen flag it hides the title and status bars.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // The handler must exist before scheduleInitialize posts to it.
        createHandler();

        // Parsing the launch link here fills deepLinkData before settings arrive, and that field
        // later selects the Firebase path in onSettingsLoaded.
        handleIntentData();
        readIntentExtras();

        // An unsupported device closes the splash without ever scheduling the settings request.
        if(!checkDeviceSupport()) {
            finish();
            return;
        }

        // Settings load 600 ms later; onDestroy cancels the task if the activity goes away first.
        scheduleInitialize();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only a data URI is handled, so a new intent without one leaves deepLinkData unchanged.
        // With the false flag, only recipe links navigate; other links just replace deepLinkData.
        Uri uri = intent.getData();
        if (uri != null)
            handleDeepLink(uri, false);
    }

    public boolean checkDeviceSupport() {
        // The device is rejected only when both the main and the fallback check fail. The toast
        // and finish happen here, and false tells onCreate to stop.
        if (!DeviceSupport.isSupported(this) && !DeviceSupport.isSupportedFallback(this)) {
            Toast.makeText(this, "This device is not supported.", Toast.LENGTH_SHORT).show();
            finish();
            return false;
        }

        return true;
    }

    /**
     * Calls presenter.start(). initialize calls this and then loadSettings, in that order.
     */
    public void requestSettings() {
        presenter.start();
    }

    @Override public void onSettingsLoaded(SettingModel setting) {
        // A null setting or a failed save shows an indefinite snackbar. Its retry asks the
        // presenter to load settings again, so this callback runs anew with the next result.
        if (setting == null || !AppPreferences.saveSettings(setting, this)) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.rl_root), R.string.message_something_went_wrong, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.button_retry, view -> onRetryClick(view));
            snackbar.show();
            return;
        }
        AppPreferences.saveSettings(setting, this);
        // The server version must be a decimal integer string, since parseInt throws otherwise.
        int apiVersion = Integer.parseInt(setting.getVersion());
        boolean canProceed = false;
        int updateStatus = 0;
        // Three flag combinations set an update status (close only 1, both 2, update only 3), and
        // each allows entry only while 323 is at least the server version. With neither flag set,
        // the app always proceeds. For example, close=0, update=1 and version "330" give status 3,
        // canProceed false, and the update screen.
        int close = setting.getClose();
        int update = setting.getUpdate();
        // 323 is the version code this build compares against the server's version
        if (close == 1 && update == 0) {
            updateStatus = 1;
            canProceed = 323 >= apiVersion;
        } else if (close == 0 && update == 1) {
            updateStatus = 3;
            canProceed = 323 >= apiVersion;
        } else if (close == 1 && update == 1) {
            updateStatus = 2;
            canProceed = 323 >= apiVersion;
        } else {
            canProceed = true;
        }

        if (canProceed) {
            // A parsed deep link takes priority over a "source" extra; the chat branch is reached
            // only without one.
            if (null != deepLinkData) {
                // Resolution is asynchronous, so the listeners in handleFirebaseLink decide the
                // final screen.
                handleFirebaseLink();
            } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("source")) {
                // Loading the Web Chat Module.
                Bundle bundle = getIntent().getExtras();
                // Requires a "channel_metadata" extra holding JSON with an "orderId" key. If
                // either is absent, the tutorial or main screen opens instead.
                Object metadata = bundle.get("channel_metadata");
                // The extra is parsed from its toString text, so it must hold a JSON object such
                // as {"orderId":42}.
                JsonObject container = metadata == null ? null : new Gson().fromJson(metadata.toString(), JsonObject.class);
                JsonElement channelId = container == null ? null : container.get("orderId");
                if (channelId == null || channelId.isJsonNull()) {
                    openTutorial();
                    return;
                }
                // Numbers keep their original text, so an orderId of 42 stays "42".
                String channel = channelId.isJsonPrimitive() ? channelId.getAsString() : channelId.toString();
                // Unlike the tutorial and main routes, no task-clearing flags are added here;
                // finish removes only the splash.
                startActivity(WebChatActivity.Companion.createOrderIntent(this, channel));
                finish();
            } else {
                openTutorial();
            }
        } else {
            // Entry is blocked, and the update screen gets the server version and the status
            // chosen above.
            UpdateNavigator.showUpdate(this, apiVersion, updateStatus);
        }
    }

    /**
     * A retry repeats only loadSettings, not presenter.start.
     */
    private void onRetryClick(View view) {
        presenter.loadSettings();
    }

    public void startPresenter() {
        presenter.loadSettings();
    }

    private void initialize() {
        // The presenter is bound to this view only here, after the 600 ms delay, so
        // onSettingsLoaded cannot fire earlier.
        presenter = new SplashPresenter(this);
        requestSettings();
        startPresenter();
    }

    public void scheduleInitialize() {
        // The lambda keeps this activity referenced until it runs or onDestroy removes it.
        handler.postDelayed(() -> initialize(), 600);
    }

    public void createHandler() {
        handler = new Handler();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Removing every queued callback stops initialize from running, and from creating a
            // presenter, after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public final void handleIntentData() {
        // Reads the original launch intent. The false flag stops non-recipe links from opening the
        // main screen before settings load.
        Uri uri = getIntent().getData();
        if (uri != null) {
            handleDeepLink(uri, false);
        }
    }

    public final void readIntentExtras() {
        Intent launchIntent = getIntent();

        // Both extras have defaults, so a plain launch leaves orderId at -1 and isPayment false.
        orderId = launchIntent.getLongExtra("order_id", -1L);
        isPayment = launchIntent.getBooleanExtra("payment", false);
    }

    public final void openTutorial() {
        // A user who has already seen the intro goes straight to the main screen, which also
        // receives the order and payment extras.
        if (AppPreferences.isAppIntroTutorialShown(this)) {
            openMainActivity();
        } else {
            Intent intent = new Intent(this, TutorialActivity.class);
            intent.putExtra("layout_id", R.layout.activity_app_intro);

            if (null != deepLinkData) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("DEEP_LINK_DATA", deepLinkData);
                intent.putExtras(bundle);
            }

            // NEW_TASK with CLEAR_TASK empties the task, so Back from the tutorial cannot return
            // to the splash.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    public final void handleFirebaseLink() {
        FirebaseAnalytics.getInstance(this);
        // Resolves the dynamic link carried by the launch intent. The listeners are tied to this
        // activity, so they are dropped if it stops first. Success with no data falls back to
        // fetchDynamicLink; failure opens the main screen.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, pendingDynamicLink -> onDynamicLinkSuccess(pendingDynamicLink))
                .addOnFailureListener(this, e -> onDynamicLinkFailure(e));
    }

    public final void fetchDynamicLink() {
        // Second attempt through PendingLink; its result arrives in onDynamicLinkResult.
        PendingLink.fetch(this, linkData -> onDynamicLinkResult(linkData));
    }

    private void onDynamicLinkSuccess(PendingDynamicLinkData pendingDynamicLink) {
        Log.d(SplashActivity.class.getSimpleName(), "FirebaseDynamicLinks successListener");
        // There are three outcomes. No pending data tries PendingLink. A link with a content_type
        // is parsed again and then opens the main screen. Anything else opens the main screen with
        // the deepLinkData parsed at launch.
        if (pendingDynamicLink != null) {
            Uri deepLink = pendingDynamicLink.getLink();

            if (deepLink != null) {
                // The inviter id is stored whenever it is present, even when the link has no
                // content type.
                String invitedByUserId = deepLink.getQueryParameter("inviter_id");

                if (invitedByUserId != null) {
                    SessionManager.saveInviterId(invitedByUserId, this);
                }

                String contentType = deepLink.getQueryParameter("content_type");
                if (contentType != null && !contentType.isEmpty()) {
                    // true makes handleDeepLink open the main screen after rebuilding deepLinkData
                    // from the resolved link, unless it is a recipe link.
                    handleDeepLink(deepLink, true);
                } else
                    openMainActivity();
            } else
                openMainActivity();
        } else
            fetchDynamicLink();
    }

    private void onDynamicLinkFailure(Exception e) {
        // The exception is not inspected, and the user still reaches the main screen with whatever
        // deepLinkData was parsed at launch.
        openMainActivity();
    }

    private void onDynamicLinkResult(PendingLink inviteData) {
        // Follows the same content_type rule as onDynamicLinkSuccess but reads no inviter id;
        // every other case opens the main screen.
        if (null != inviteData) {
            Uri deepLink = inviteData.getUri();
            if (null != deepLink) {
                String contentType = deepLink.getQueryParameter("content_type");
                if (contentType != null && !contentType.isEmpty()) {
                    handleDeepLink(deepLink, true);
                } else
                    openMainActivity();
            } else
                openMainActivity();
        } else
            openMainActivity();
    }

    /**
     * Rebuilds deepLinkData on every call, discarding earlier data. content_id and market_id are
     * read only when no content pairs were found, and a non-numeric value is ignored. A
     * "recipe" link opens recipe details straight away whatever openMainActivity says. For
     * example, content_type=recipe&content_id=42 sends id=42.
     */
    public final void handleDeepLink(Uri deepLink, boolean openMainActivity) {
        deepLinkData = new DeepLinkData();

        String contentType = deepLink.getQueryParameter("content_type");
        if (contentType != null)
            deepLinkData.setContentType(contentType);

        // The indexed content pairs are tried first; the single content_id and market_id form is
        // only the fallback.
        parseContentList(deepLink);

        if (deepLinkData.getContentList().isEmpty()) {
            Log.d(SplashActivity.class.getSimpleName(), "FirebaseDynamicLinks getContentList().isEmpty()");
            String contentId = deepLink.getQueryParameter("content_id");
            if (contentId != null) {
                try {
                    deepLinkData.setContentId(Integer.parseInt(contentId));
                } catch (NumberFormatException e) {
                    Log.d(SplashActivity.class.getSimpleName(), "Invalid content_id");
                }
            }

            String marketId = deepLink.getQueryParameter("market_id");
            if (marketId != null) {
                try {
                    deepLinkData.setMarketId(Integer.parseInt(marketId));
                } catch (NumberFormatException e) {
                    Log.d(SplashActivity.class.getSimpleName(), "Invalid market_id");
                }
            }
        }

        if (null != deepLinkData && "recipe".equals(deepLinkData.getContentType())) {
            Bundle bundle = new Bundle();
            // The content id is widened to a long and passed as the "id" argument of the recipe
            // details destination.
            bundle.putLong("id", deepLinkData.getContentId());
            try {
                NavDeepLinkBuilder builder = new NavDeepLinkBuilder(this);
                builder.setComponentName(MainActivity.class);
                builder.setGraph(R.xml.navigation_activity_main);
                builder.setDestination(R.id.fragment_recipe_details);
                builder.setArguments(bundle);
                // The pending intent targets MainActivity's navigation graph and is sent at once;
                // a cancelled intent is only printed.
                builder.createPendingIntent().send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        } else
        if (openMainActivity)
            openMainActivity();
    }

    public final void parseContentList(Uri deepLink) {
        // Only indexes 0 and 1 are read, and a pair is kept only when both its contentId and
        // marketId are present. For example,
        // content[0][contentId]=5&content[0][marketId]=2&content[1][contentId]=7 yields one
        // Content with 5 and 2.
        String content_0_contentId = deepLink.getQueryParameter("content[0][contentId]");
        String content_0_marketId = deepLink.getQueryParameter("content[0][marketId]");

        String content_1_contentId = deepLink.getQueryParameter("content[1][contentId]");
        String content_1_marketId = deepLink.getQueryParameter("content[1][marketId]");

        List<Content> contentList = new ArrayList<>();

        if (null != content_0_contentId && null != content_0_marketId)
            contentList.add(new Content(content_0_contentId, content_0_marketId));

        if (null != content_1_contentId && null != content_1_marketId)
            contentList.add(new Content(content_1_contentId, content_1_marketId));

        // Overwrites the list on deepLinkData, which handleDeepLink must have created first.
        deepLinkData.setContentList(contentList);
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);

        // The parcelable goes under "DEEP_LINK_DATA" only when a link was parsed.
        if (null != deepLinkData) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("DEEP_LINK_DATA", deepLinkData);
            intent.putExtras(bundle);
        }

        if (orderId != -1L)
            intent.putExtra("order_id", orderId);

        // payment_notification is always sent, and it is false for a plain launch.
        intent.putExtra("payment_notification", isPayment);
        // Clearing the task leaves MainActivity as its only activity, so Back cannot return to the
        // splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
