/*
 * Carries the sub-markets screen's two required arguments through a Bundle. toBundle writes them
 * under the keys "service" and "serviceKey", and fromBundle reads those same keys back, so the
 * keys must stay identical in both methods.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvobex.zadfresh.data.model.services.Service
import com.obvobex.zadfresh.data.model.services.ServicesKey

/**
 * Arguments of the legacy sub-markets screen: the service it lists and the key that picks the
 * markets request.
 */
data class SubMarketsFragmentArgs(
    val service: Service,
    val serviceKey: ServicesKey
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("service", service)
        result.putSerializable("serviceKey", serviceKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubMarketsFragmentArgs {
            // Sets the class loader first so the Service Parcelable can be rebuilt with the app's
            // classes.
            bundle.classLoader = SubMarketsFragmentArgs::class.java.classLoader
            val service = bundle.getParcelable<Service>("service")
                ?: throw IllegalArgumentException("Required argument \"service\" is missing or null.")
            // The cast to a nullable type lets the elvis operator turn a missing key into
            // IllegalArgumentException instead of a cast failure.
            val serviceKey = bundle.getSerializable("serviceKey") as ServicesKey?
                ?: throw IllegalArgumentException("Required argument \"serviceKey\" is missing or null.")
            return SubMarketsFragmentArgs(service, serviceKey)
        }
    }
}
