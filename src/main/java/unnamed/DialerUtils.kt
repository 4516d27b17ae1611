package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the phone dialer.
 */
object DialerUtils {
    /** Opens the dialer with the number filled in; a null or blank number does nothing. */
    @JvmStatic
    fun dial(fragment: Fragment, phoneNumber: String?) {
        if (phoneNumber.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        fragment.startActivity(intent)
    }
}
