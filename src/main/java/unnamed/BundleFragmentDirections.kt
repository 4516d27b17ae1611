package unnamed

import androidx.navigation.NavDirections
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.bundles.Bundle

/**
 * Navigation inside the bundles graph, built on BrandActions: a categorized bundle shows its
 * categories first, any other bundle shows its products (category 0 = the whole bundle).
 */
class BundleFragmentDirections private constructor() {
    companion object {
        fun actionBundleCategorized(bundle: Bundle, marketId: Long, isEdit: Boolean, marketType: MarketType): NavDirections =
            BrandActions.brandCategories(bundle, marketId, isEdit, marketType)

        fun actionBundleDefault(bundle: Bundle, marketId: Long, isEdit: Boolean, marketType: MarketType): NavDirections =
            BrandActions.brandProducts(bundle, marketId, isEdit, marketType, 0L)

        fun actionBundleCategoryToBundle(
            bundle: Bundle,
            marketId: Long,
            isEdit: Boolean,
            marketType: MarketType,
            categoryId: Long
        ): NavDirections = BrandActions.brandProducts(bundle, marketId, isEdit, marketType, categoryId)
    }
}
