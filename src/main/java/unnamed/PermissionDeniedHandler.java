package unnamed;

import android.util.Log;

/**
 * Called when the user refuses the storage permissions; the picker is simply not opened.
 */
public final class PermissionDeniedHandler {
    private PermissionDeniedHandler() {
    }

    public static void handle() {
        Log.i("PermissionDenied", "Storage permissions refused; the image picker stays closed");
    }
}
