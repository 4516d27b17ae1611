/*
 * Rebuilds the navigation arguments for product details from a Bundle. The product, market id and
 * market type are all required. A missing key or a null object value throws
 * IllegalArgumentException. A Product or MarketType class that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.products.Product
import java.io.Serializable

data class ProductDetailsFragmentArgs(
    val product: Product,
    val marketId: Long,
    val marketType: MarketType,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
            // Uses this class's loader so the Bundle can unmarshal app classes such as Product.
            bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
            val __product : Product?
            if (bundle.containsKey("product")) {
                // This test checks the declared class rather than the stored value, so its result
                // is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
                        Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    __product = bundle.get("product") as Product?
                } else {
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key can still hold null, which the non-null product field cannot
                // accept.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            val __marketId : Long
            if (bundle.containsKey("marketId")) {
                // Bundle.getLong returns 0L when the key holds a non-long value, so such a value
                // arrives here as market id 0.
                __marketId = bundle.getLong("marketId")
            } else {
                throw IllegalArgumentException("Required argument \"marketId\" is missing and does not have an android:defaultValue")
            }
            val __marketType : MarketType?
            if (bundle.containsKey("marketType")) {
                if (Parcelable::class.java.isAssignableFrom(MarketType::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarketType::class.java)) {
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
            // Only reached after all three values have been read and checked for null.
            return ProductDetailsFragmentArgs(__product, __marketId, __marketType)
        }
    }
}
