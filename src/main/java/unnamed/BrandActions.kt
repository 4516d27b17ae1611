/*
 * Builds navigation directions for two brand screens: each nested data class pairs an action id
 * from ActionIds with an argument android.os.Bundle, and the companion functions build them typed
 * as NavDirections. The navigation component reads getActionId and getArguments when the direction
 * is navigated, so the string keys written here must match the keys the destination reads, as
 * BundleCategoriesFragmentArgs.fromBundle does for the categories screen.
 */
package unnamed

import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import java.io.Serializable

class BrandActions {
  /**
   * Carries the arguments for the brand categories screen. The bundle property is the market
   * bundle model, not android.os.Bundle, which is why the argument container below is written with
   * its full package name.
   */
  data class ActionFragmentBrandCategories(
    val bundle: Bundle,
    val marketId: Long,
    val isEdit: Boolean,
    val marketType: MarketType
  ) : NavDirections {
    override fun getActionId(): Int = ActionIds.actionFragmentBrandCategories

    override fun getArguments(): android.os.Bundle {
      val result = android.os.Bundle()
      // The check runs on the model class, not on the instance, so the same branch is taken on
      // every call. Enums implement Serializable and land in the second branch, and a type that is
      // neither makes getArguments throw each time it is called.
      if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
        result.putParcelable("bundle", this.bundle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
        result.putSerializable("bundle", this.bundle as Serializable)
      } else {
        throw UnsupportedOperationException(Bundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("marketId", this.marketId)
      result.putBoolean("isEdit", this.isEdit)
      if (Parcelable::class.java.isAssignableFrom(MarketType::class.java)) {
        result.putParcelable("marketType", this.marketType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MarketType::class.java)) {
        result.putSerializable("marketType", this.marketType as Serializable)
      } else {
        throw UnsupportedOperationException(MarketType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Has the same layout as the categories action plus categoryId, but the market type is written
   * under the key "type", so the products screen has to read that key rather than "marketType".
   */
  data class ActionFragmentBrandProducts(
    val bundle: Bundle,
    val marketId: Long,
    val isEdit: Boolean,
    val type: MarketType,
    val categoryId: Long
  ) : NavDirections {
    override fun getActionId(): Int = ActionIds.actionFragmentBrandProducts

    override fun getArguments(): android.os.Bundle {
      val result = android.os.Bundle()
      if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
        result.putParcelable("bundle", this.bundle as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
        result.putSerializable("bundle", this.bundle as Serializable)
      } else {
        throw UnsupportedOperationException(Bundle::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("marketId", this.marketId)
      result.putBoolean("isEdit", this.isEdit)
      if (Parcelable::class.java.isAssignableFrom(MarketType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MarketType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(MarketType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("categoryId", this.categoryId)
      return result
    }
  }

  companion object {
    fun brandCategories(
      bundle: Bundle,
      marketId: Long,
      isEdit: Boolean,
      marketType: MarketType
    ): NavDirections = ActionFragmentBrandCategories(bundle, marketId, isEdit, marketType)

    fun brandProducts(
      bundle: Bundle,
      marketId: Long,
      isEdit: Boolean,
      type: MarketType,
      categoryId: Long
    ): NavDirections = ActionFragmentBrandProducts(bundle, marketId, isEdit, type, categoryId)
  }
}
