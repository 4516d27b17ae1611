package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Tells whether the device can run the app: Google Play services first, Huawei Mobile Services as
 * the fallback.
 */
public final class DeviceSupport {

    private DeviceSupport() {
    }

    public static boolean isSupported(Context context) {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS
                || result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }

    public static boolean isSupportedFallback(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
