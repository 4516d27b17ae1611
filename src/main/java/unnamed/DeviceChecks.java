package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * Eligibility of the Huawei-only analytics: the device has Huawei Mobile Services.
 */
public final class DeviceChecks {

    private DeviceChecks() {
    }

    public static boolean isEligible(Application application) {
        try {
            application.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
