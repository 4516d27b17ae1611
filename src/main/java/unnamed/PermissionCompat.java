/*
 * Thin static wrappers over the AndroidX permission helpers for checking, explaining and
 * requesting runtime permissions from an Activity.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

@TargetApi(Build.VERSION_CODES.M)
public class PermissionCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean shouldShowPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        // Let the activity validate the request code if it implements the callback interface
        if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
            ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
        }
        // Activity.requestPermissions exists from API 23, which matches the class's TargetApi; the
        // result returns to the activity's permission-result callback with the same requestCode.
        activity.requestPermissions(permissions, requestCode);
    }
}
