package unnamed

import com.obvobex.zadfresh.data.model.market.Market

/**
 * Told which market the market screen loaded; null when none of the loaded markets matched.
 */
interface MarketListener {
    fun onMarketSelected(market: Market?)
}
