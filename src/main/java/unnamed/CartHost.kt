package unnamed

import com.obvobex.zadfresh.data.model.market.Market

/**
 * Holds the market whose cart the app shows; recipe details set it to the hypermarket.
 */
interface CartHost {
    fun setMarket(market: Market)
}
