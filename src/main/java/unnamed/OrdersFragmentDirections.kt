package unnamed

import androidx.navigation.NavDirections

/**
 * Navigation directions of the orders list.
 */
class OrdersFragmentDirections private constructor() {
    companion object {
        fun orderDetails(orderId: Long): NavDirections = OrderActions.orderDetailsFragment(orderId)
    }
}
