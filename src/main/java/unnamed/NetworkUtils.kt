package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check for actions that need the network (sharing links).
 */
object NetworkUtils {
    /** False without a context or without an active, connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOnline(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
