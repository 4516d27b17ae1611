/*
 * Supplies the view holders for hypermarket product cards. createProductHolder binds the given
 * item view with ProductCardBinding. It passes that binding, the shared shopping list, the market
 * view model, analytics and the optional callback to a HyperMarketProductViewHolder.
 */
package unnamed

import android.view.View
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.market.MarketViewModel
import com.obvobex.zadfresh.market.adapters.viewholders.HyperMarketProductViewHolder

/**
 * Product cards of the hypermarket grid (layout/row_product.xml).
 */
class HypermarketLayout : ProductHolderFactory {
    /**
     * itemCallback may be null and is passed through as is; the holder gets the same list instance
     * the caller holds.
     */
    override fun createProductHolder(
        view: View,
        shoppingList: List<Product>,
        marketViewModel: MarketViewModel,
        analyticsDispatcher: AnalyticsDispatcher,
        itemCallback: ProductCallback?
    ): MarketViewHolder = HyperMarketProductViewHolder(
        shoppingList, marketViewModel, analyticsDispatcher, itemCallback, ProductCardBinding.bind(view)
    )
}
