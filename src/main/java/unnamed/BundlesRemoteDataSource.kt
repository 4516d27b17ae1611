/*
 * Retrofit endpoints for a bundle's category list, the product pages of one category and the
 * bundle's flat product pages. All three are suspend functions that return the parsed wrappers.
 */
package unnamed

import com.obvobex.zadfresh.data.network.response.bundles.RemoteBundleCategoriesWrapper
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProductsWrapper
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A bundle's categories and products.
 */
interface BundlesRemoteDataSource {
    @GET("v3/bundles/{bundle-id}/bundles-categories")
    suspend fun getCategories(@Path("bundle-id") bundleId: Long): RemoteBundleCategoriesWrapper

    @GET("v3/bundles/{bundle-id}/bundles-categories/{bundle-category-id}")
    suspend fun getProducts(
        @Path("bundle-id") bundleId: Long,
        @Path("bundle-category-id") categoryId: Long,
        @Query("page") page: Int
    ): RemoteProductsWrapper

    /**
     * This overload takes the page first, and its categoryId argument fills the bundle-id path
     * slot, so callers pass the bundle's id there.
     */
    @GET("v3/bundles/{bundle-id}/products")
    suspend fun getProducts(@Query("page") page: Int, @Path("bundle-id") categoryId: Long): RemoteProductsWrapper
}
