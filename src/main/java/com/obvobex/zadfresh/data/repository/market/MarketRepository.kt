/*
 * Wraps MarketRemoteDataSource and turns its remote responses into domain models through the
 * mapper functions, such as toMarket, toCategories and toProduct. MarketType decides which
 * endpoint a call uses. Product lists also take each item's count from a CartDataSource passed in
 * per call, keyed by the market id. The repository keeps no state of its own besides the data
 * source, so its methods can be called in any order.
 */
package com.obvobex.zadfresh.data.repository.market

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource
import com.obvobex.zadfresh.data.model.market.Market
import com.obvobex.zadfresh.data.model.market.MarketType
import com.obvobex.zadfresh.data.model.market.banners.Banner
import com.obvobex.zadfresh.data.model.market.bundles.Bundle
import com.obvobex.zadfresh.data.model.market.categories.Category
import com.obvobex.zadfresh.data.model.market.products.Product
import com.obvobex.zadfresh.data.model.market.search.SearchCategory
import com.obvobex.zadfresh.data.network.response.market.categories.RemoteCategoryWrapper
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct
import com.obvobex.zadfresh.data.network.response.market.search.RemoteSearchCategory
import unnamed.MarketRemoteDataSource
import unnamed.toBanners
import unnamed.toBundles
import unnamed.toCategories
import unnamed.toMarket
import unnamed.toProduct
import unnamed.toSearchCategory

class MarketRepository(private val remoteDataSource: MarketRemoteDataSource) {

    suspend fun getBannersBy(marketId: Long): List<Banner>? {
        // Builds a single-entry body, e.g. marketId 7 gives {"markets": [{"root_category": 0,
        // "id": 7}]}; the result is null when no returned market carries that id.
        val request = mapOf("markets" to listOf(mapOf("root_category" to 0L, "id" to marketId)))
        val response = remoteDataSource.getBanners(request)
        return response.markets.find { it.id == marketId }?.toBanners()
    }

    suspend fun getBaqalahMarkets() = remoteDataSource.getBaqalahMarkets().map {
        it.toMarket()
    }

    suspend fun getBundlesBy(marketId: Long) =
        remoteDataSource.getBundles(marketId).toBundles()

    suspend fun getCategories(type: MarketType): List<Category> {
        // Only ALL_MARKETS uses the all-categories endpoint; every other type uses the plain one.
        val response: RemoteCategoryWrapper = when (type) {
            MarketType.ALL_MARKETS -> remoteDataSource.getAllCategories()
            else -> remoteDataSource.getCategories()
        }
        return response.toCategories()
    }

    /**
     * Converts each remote category, then copies it with products whose cartCount comes from the
     * cart for marketId, looked up by the product object.
     */
    fun List<RemoteSearchCategory>.toSearchCategories(
        marketId: Long,
        cart: CartDataSource
    ): List<SearchCategory> {
        return this.map { it.toSearchCategory() }.map {
            it.copy(
                products = it.products.map { product ->
                    product.apply {
                        cartCount = cart.getProductItemCount(marketId, product)
                    }
                }
            )
        }
    }

    suspend fun getCharityMarkets(): List<Market> = remoteDataSource.getCharityMarkets().map {
        it.toMarket()
    }

    suspend fun getHypermarket(): Market =
        remoteDataSource.getHypermarket().toMarket()

    suspend fun getMiniMarkets(): List<Market> = remoteDataSource.getMiniMarkets().map {
        it.toMarket()
    }

    suspend fun getMultiStoresMarkets(marketId: Long?) =
        remoteDataSource.getMultiStoresMarkets(marketId).map { it.toMarket() }

    suspend fun getProducts(
        page: Int,
        categoryId: Long?,
        subCategoryId: Long?,
        type: MarketType,
        marketId: Long,
        cart: CartDataSource
    ): List<Product> {
        // "page" is always sent, but category_id and sub_category_id are added only when non-null;
        // e.g. page 2, categoryId 5, subCategoryId null gives {"page": 2, "category_id": 5}.
        val request = mutableMapOf<String, Any>("page" to page)
            .also {
                categoryId?.let { categoryId -> it["category_id"] = categoryId }
                subCategoryId?.let { subCategoryId -> it["sub_category_id"] = subCategoryId }
            }
        val response = when (type) {
            MarketType.ALL_MARKETS -> remoteDataSource.getAllProducts(request)
            else -> remoteDataSource.getProducts(request)
        }
        // The product list sits two levels deep in the response, under data.data.
        return toProducts(marketId, response.data.data, cart)
    }

    fun toProducts(
        marketId: Long,
        products: List<RemoteProduct>,
        cart: CartDataSource,
    ): List<Product> = products.map {
        // Here the count is looked up by product id through getItemCount, unlike search, which
        // uses getProductItemCount with the product.
        it.toProduct(cart.getItemCount(marketId, it.id))
    }

    suspend fun getStoreMarkets(marketId: Long?) =
        remoteDataSource.getStoreMarkets(marketId).map {
            it.toMarket()
        }

    suspend fun getSubCategories(marketId: Long, type: MarketType): List<Category> {
        val response: RemoteCategoryWrapper = when (type) {
            MarketType.ALL_MARKETS -> remoteDataSource.getAllSubCategories(marketId)
            else -> remoteDataSource.getSubCategories(marketId)
        }

        return response.toCategories()
    }

    suspend fun search(
        q: CharSequence,
        type: MarketType,
        cart: CartDataSource,
        marketId: Long
    ): List<SearchCategory> {
        val response = when (type) {
            // Only SINGLE_MARKET uses the per-market search, so ALL_MARKETS and any other type go
            // to searchAll; this is the reverse of the category and product branches.
            MarketType.SINGLE_MARKET -> remoteDataSource.search(q)
            else -> remoteDataSource.searchAll(q)
        }
        return response.categories.toSearchCategories(marketId, cart)
    }
}
