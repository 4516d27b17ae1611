package unnamed

import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.market.MarketFragment

/**
 * What the market screen asks of the application: the market that was opened, the signed-in
 * user, and starting checkout from the market.
 */
interface MarketProxy {
    /**
     * [isEdit] is true when the market was opened to add products to an existing order (the
     * temporary cart).
     */
    fun onMarketOpened(marketId: Long, type: MarketType, isEdit: Boolean)

    /** The signed-in user, or null for a guest. */
    fun currentUser(): Any?

    fun startCheckout(fragment: MarketFragment)
}
