/*
 * Rebuilds the brand categories screen arguments from an android.os.Bundle, reading the same keys
 * that BrandActions.ActionFragmentBrandCategories writes. fromBundle checks each key in turn and
 * either returns a fully populated instance or throws on the first missing or null required value.
 */
package unnamed

import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import java.io.Serializable

data class BundleCategoriesFragmentArgs(
  val bundle: Bundle,
  val marketId: Long,
  val isEdit: Boolean,
  val marketType: MarketType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: android.os.Bundle): BundleCategoriesFragmentArgs {
      // Setting the class loader first lets the app's Parcelable or Serializable models be read
      // back; without it, unparceling them can fail because their classes are not found.
      bundle.classLoader = BundleCategoriesFragmentArgs::class.java.classLoader
      val __bundle : Bundle?
      if (bundle.containsKey("bundle")) {
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java) ||
          Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          __bundle = bundle.get("bundle") as Bundle?
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__bundle == null) {
          throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
      }
      val __marketId : Long
      // containsKey is checked because getLong returns 0 for an absent key, which would pass as a
      // real id. Only isEdit, below, falls back to a default, which is false.
      if (bundle.containsKey("marketId")) {
        __marketId = bundle.getLong("marketId")
      } else {
        throw IllegalArgumentException("Required argument \"marketId\" is missing and does not have an android:defaultValue")
      }
      val __isEdit : Boolean
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        __isEdit = false
      }
      val __marketType : MarketType?
      if (bundle.containsKey("marketType")) {
        if (Parcelable::class.java.isAssignableFrom(MarketType::class.java) ||
          Serializable::class.java.isAssignableFrom(MarketType::class.java)) {
          // The stored value is cast to MarketType, so a value of another type under this key
          // throws ClassCastException here rather than the IllegalArgumentException used for
          // missing or null values.
          __marketType = bundle.get("marketType") as MarketType?
        } else {
          throw UnsupportedOperationException(MarketType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__marketType == null) {
          throw IllegalArgumentException("Argument \"marketType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"marketType\" is missing and does not have an android:defaultValue")
      }
      return BundleCategoriesFragmentArgs(__bundle, __marketId, __isEdit, __marketType)
    }
  }
}
