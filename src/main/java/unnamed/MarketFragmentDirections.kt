package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvobex.zadfresh.data.model.market.MarketType

/**
 * Where the market screen goes: its search screen and, after checkout, the new order.
 */
class MarketFragmentDirections private constructor() {

    /**
     * Opens the market's product search with the keys MarketViewModel reads.
     */
    data class ToMenuAction(
        val marketId: Long,
        val type: MarketType,
        val isEdit: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_market_search

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("marketId", marketId)
            result.putSerializable("type", type)
            result.putBoolean("isEdit", isEdit)
            return result
        }
    }

    companion object {
        @JvmStatic
        fun toMenuAction(marketId: Long, type: MarketType, isEdit: Boolean): NavDirections =
            ToMenuAction(marketId, type, isEdit)

        @JvmStatic
        fun toOrderDetails(orderId: Long): NavDirections = ActionFragmentDirections.orderDetails(orderId)
    }
}
