package unnamed

import com.obvobex.zadfresh.data.model.market.banners.Banner
import com.obvobex.zadfresh.data.model.market.bundles.Bundle

/**
 * The header of a market: its banners (null when the banners request gave none) and its bundles.
 */
data class MarketBundles(val banners: List<Banner>?, val bundles: List<Bundle>)
