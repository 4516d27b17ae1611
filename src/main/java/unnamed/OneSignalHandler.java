package unnamed;

import android.content.Context;
import android.content.Intent;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Opens the app from a tapped push notification: the launcher screen starts with the
 * notification's data as extras (for example "source" and "channel_metadata" of a chat message,
 * which the splash routes on).
 */
public class OneSignalHandler implements OneSignal.OSNotificationOpenedHandler {
    private final Context context;

    public OneSignalHandler(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        JSONObject data = result.getNotification() != null ? result.getNotification().getAdditionalData() : null;
        if (data != null) {
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                intent.putExtra(key, data.optString(key));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
}
