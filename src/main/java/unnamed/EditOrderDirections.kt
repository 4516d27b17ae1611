package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvobex.zadfresh.data.model.market.MarketType

/**
 * Navigation directions of the edit-order screen.
 */
class EditOrderDirections private constructor() {
    /** Opens the market to add products to the edited order; same arguments as the market screen. */
    private data class ActionToMarket(
        val marketId: Long,
        val marketType: MarketType,
        val isEditingOrder: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = ActionIds.actionToMarket

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("marketId", marketId)
            putSerializable("type", marketType)
            putBoolean("isEdit", isEditingOrder)
        }
    }

    companion object {
        fun actionToMarket(marketId: Long, marketType: MarketType, isEditingOrder: Boolean): NavDirections =
            ActionToMarket(marketId, marketType, isEditingOrder)
    }
}
