/*
 * Builds the single navigation action of the order actions sheet, which leads to order editing
 * with the order stored as a Parcelable under "order".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvobex.zadfresh.data.model.orders.Order

/**
 * Navigation directions of the order actions sheet.
 */
class OrderDetailsActionsBottomSheetFragmentDirections private constructor() {
    private data class ActionEditOrder(val order: Order) : NavDirections {
        override fun getActionId(): Int = ActionIds.actionEditOrder

        override fun getArguments(): Bundle = Bundle().apply { putParcelable("order", order) }
    }

    companion object {
        /**
         * Callers get the private data class typed as NavDirections, with data-class equality, but
         * cannot construct it themselves.
         */
        fun actionEditOrder(order: Order): NavDirections = ActionEditOrder(order)
    }
}
