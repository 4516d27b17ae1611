/*
 * Checks one runtime permission against the context of the given view. It returns true only when
 * ContextCompat reports PERMISSION_GRANTED; a denial or any other result gives false.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Permission state as seen from a view's context.
 */
public final class ViewPermissions {

    private ViewPermissions() {
    }

    public static boolean isGranted(View view, String permission) {
        return ContextCompat.checkSelfPermission(view.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
