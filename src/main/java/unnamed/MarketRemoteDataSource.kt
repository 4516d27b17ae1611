/*
 * Declares the Retrofit service for the market catalogue: market lists, the hypermarket, banners,
 * bundles, categories, paged products and search. Retrofit builds the implementation and resolves
 * each relative path against the client's base URL. Every function is suspend, so it returns the
 * decoded body or, as Retrofit does for suspend functions that return a body type, throws
 * HttpException on a non-2xx status.
 */
package unnamed

import com.obvobex.zadfresh.data.network.response.BaseWrapper
import com.obvobex.zadfresh.data.network.response.PagingList
import com.obvobex.zadfresh.data.network.response.market.RemoteMarket
import com.obvobex.zadfresh.data.network.response.market.banners.RemoteBannersWrapper
import com.obvobex.zadfresh.data.network.response.market.bundles.RemoteBundlesWrapper
import com.obvobex.zadfresh.data.network.response.market.categories.RemoteCategoryWrapper
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct
import com.obvobex.zadfresh.data.network.response.market.search.RemoteSearchWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The markets, their banners, bundles, categories and products, and product search.
 */
interface MarketRemoteDataSource {
    @POST("v3/banners")
    suspend fun getBanners(@Body request: Map<String, @JvmSuppressWildcards Any>): RemoteBannersWrapper

    @GET("v3/temp/baqalah-markets")
    suspend fun getBaqalahMarkets(): List<RemoteMarket>

    @GET("v3/temp/charity-markets")
    suspend fun getCharityMarkets(): List<RemoteMarket>

    @GET("v3/temp/minimarkets")
    suspend fun getMiniMarkets(): List<RemoteMarket>

    /**
     * A null marketId makes Retrofit leave related_id out entirely, while 42 gives ?related_id=42.
     */
    @GET("v3/temp/multi-stores-markets")
    suspend fun getMultiStoresMarkets(@Query("related_id") marketId: Long?): List<RemoteMarket>

    @GET("v3/temp/store-markets")
    suspend fun getStoreMarkets(@Query("related_id") marketId: Long?): List<RemoteMarket>

    @GET("v3/hypermarket")
    suspend fun getHypermarket(): RemoteMarket

    @GET("v3/bundles")
    suspend fun getBundles(@Query("market_id") marketId: Long): RemoteBundlesWrapper

    @GET("v3/categories")
    suspend fun getCategories(): RemoteCategoryWrapper

    @GET("v3/all-categories")
    suspend fun getAllCategories(): RemoteCategoryWrapper

    /**
     * The marketId value fills {id} in the path, so 7 gives v3/sub-categories/7.
     */
    @GET("v3/sub-categories/{id}")
    suspend fun getSubCategories(@Path("id") marketId: Long): RemoteCategoryWrapper

    @GET("v3/all-sub-categories/{id}")
    suspend fun getAllSubCategories(@Path("id") marketId: Long): RemoteCategoryWrapper

    /**
     * Each map entry becomes a query parameter built from its value's toString(), and Retrofit
     * refuses a null value in a query map.
     */
    @GET("v3/products")
    suspend fun getProducts(@QueryMap request: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<PagingList<RemoteProduct>>

    @GET("v3/all-products")
    suspend fun getAllProducts(@QueryMap request: Map<String, @JvmSuppressWildcards Any>): BaseWrapper<PagingList<RemoteProduct>>

    @GET("v3/search")
    suspend fun search(@Query("q") q: CharSequence): RemoteSearchWrapper

    @GET("v3/search-all")
    suspend fun searchAll(@Query("q") q: CharSequence): RemoteSearchWrapper
}
