package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Opens this app's system settings page, where a denied permission can be granted; the result
 * comes back to the caller with requestCode.
 */
public final class PermissionSettingsNavigator {

    private PermissionSettingsNavigator() {
    }

    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(settingsIntent(activity.getPackageName()), requestCode);
    }

    /**
     * Does nothing without a fragment.
     */
    public static void openFromFragment(Fragment fragment, int requestCode) {
        if (fragment == null) return;
        fragment.startActivityForResult(settingsIntent(fragment.requireContext().getPackageName()), requestCode);
    }

    public static Intent settingsIntent(String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
    }
}
