/*
 * Rebuilds the typed arguments of the bundles screen from an Android argument Bundle. fromBundle
 * reads each key in turn. bundle, marketId and marketType are required, and a missing one throws
 * IllegalArgumentException, while isEdit falls back to false. The market Bundle model and
 * MarketType are read back as objects, so each type is first checked to be Parcelable or
 * Serializable, and a null stored value is rejected.
 */
package unnamed

import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import java.io.Serializable

data class BundlesFragmentArgs(
    val bundle: Bundle,
    val marketId: Long,
    val isEdit: Boolean,
    val marketType: MarketType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle): BundlesFragmentArgs {
            // Sets the class loader so that stored Parcelable or Serializable objects can be
            // resolved to this app's classes when they are read back.
            bundle.classLoader = BundlesFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("bundle")) {
                throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
            }
            // Only Parcelable or Serializable types can be read back from the arguments.
            if (!Parcelable::class.java.isAssignableFrom(Bundle::class.java) &&
                !Serializable::class.java.isAssignableFrom(Bundle::class.java)
            ) {
                throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The model class is also named Bundle, so android.os.Bundle is written out in full in
            // the signature. A stored value of some other type fails this cast with
            // ClassCastException.
            val marketBundle = bundle.get("bundle") as Bundle?
            if (marketBundle == null) {
                throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("marketId")) {
                throw IllegalArgumentException("Required argument \"marketId\" is missing and does not have an android:defaultValue")
            }
            val marketId = bundle.getLong("marketId")
            // An optional flag: an absent key yields false, so callers may leave it out.
            val isEdit = if (bundle.containsKey("isEdit")) bundle.getBoolean("isEdit") else false
            if (!bundle.containsKey("marketType")) {
                throw IllegalArgumentException("Required argument \"marketType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(MarketType::class.java) &&
                !Serializable::class.java.isAssignableFrom(MarketType::class.java)
            ) {
                throw UnsupportedOperationException(MarketType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val marketType = bundle.get("marketType") as MarketType?
            if (marketType == null) {
                throw IllegalArgumentException("Argument \"marketType\" is marked as non-null but was passed a null value.")
            }
            return BundlesFragmentArgs(marketBundle, marketId, isEdit, marketType)
        }
    }
}
