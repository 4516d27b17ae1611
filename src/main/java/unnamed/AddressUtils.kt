/*
 * Converts dp to pixels with the system density, for example 16 dp at density 2.0 gives 32.0, and
 * checks runtime permissions.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.content.ContextCompat

/**
 * [dp] in pixels on this device's screen.
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

fun Context.isGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
