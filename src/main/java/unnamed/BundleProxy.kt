package unnamed

import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.bundles.Bundle

/**
 * Opens a bundle of a market (the application knows the bundle screen).
 */
interface BundleProxy {
    fun openBundle(bundle: Bundle, market: Market)
}
