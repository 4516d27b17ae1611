package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.obvobex.zadfresh.main.MainActivity;
import com.obvobex.zadfresh.ui.update.ForceUpdateActivity;
import com.obvobex.zadfresh.ui.update.OptionalUpdateActivity;

/**
 * Opens the update screen for a server version this build is older than. Status 1 shows the
 * maintenance text, 2 the forced update, 3 the optional update as a dialog over the main screen
 * (not shown again once the user chose "skip").
 */
public final class UpdateNavigator {

    private UpdateNavigator() {
    }

    public static void showUpdate(Activity activity, int apiVersion, int status) {
        if (status == 3) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            boolean skipped = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("skip", false);
            if (!skipped) {
                Intent intent = new Intent(activity, OptionalUpdateActivity.class);
                intent.putExtra("current_version", apiVersion);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, ForceUpdateActivity.class);
            intent.putExtra("action_code", status);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
