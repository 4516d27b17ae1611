package unnamed

import android.os.Bundle

/**
 * Private constructor: directions are only obtained through the companion factory.
 */
class ActionFragmentDirections private constructor() {
    companion object {
        fun orderDetails(orderId: Long): NavDirections = ActionFragmentOrderDetails(
            orderId
        )
    }

    data class ActionFragmentOrderDetails(
        val orderId: Long
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_fragment_order_details

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key must match the name the destination reads orderId back from.
                result.putLong("orderId", this.orderId)
                return result
            }
    }
}
