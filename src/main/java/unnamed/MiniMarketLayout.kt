package unnamed

import android.view.View
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.market.MarketViewModel
import com.obvobex.zadfresh.market.adapters.viewholders.HyperMarketProductViewHolder

/**
 * Product cards of the other markets' grids (layout/row_minimarket_product.xml). The holder
 * itself sends taps to product details when the market is not the hypermarket.
 */
class MiniMarketLayout : ProductHolderFactory {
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
