/*
 * Navigation arguments carrying one required parcelable Order under the key "order"; toBundle and
 * fromBundle use the same key.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvobex.zadfresh.data.model.orders.Order

/**
 * Arguments of the edit-order screen.
 */
data class EditOrderArgs(val order: Order) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("order", order) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditOrderArgs {
            // The class loader is set before reading so the Order can be unparcelled; a missing
            // order throws instead of returning null.
            bundle.classLoader = EditOrderArgs::class.java.classLoader
            val order = bundle.getParcelable<Order>("order")
                ?: throw IllegalArgumentException("Argument \"order\" is missing and does not have an android:defaultValue")
            return EditOrderArgs(order)
        }
    }
}
