package unnamed

import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.banners.Banner

/**
 * Follows a banner that the market screen does not handle itself (a product, an offer, a link
 * ...), knowing the markets that are loaded.
 */
interface BannerRedirectHandler {
    fun handleBanner(banner: Banner, markets: List<Market>)
}
