/*
 * Builds the navigation action that opens order details: orderDetails wraps an order id in a
 * NavDirections that supplies the action id and an argument Bundle holding that id.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionFragmentDirections private constructor() {
    companion object {
        fun orderDetails(orderId: Long): NavDirections = ActionFragmentOrderDetails(
            orderId
        )
    }

    data class ActionFragmentOrderDetails(
        val orderId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_fragment_order_details

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("orderId", this.orderId)
                return result
            }
    }
}
