/*
 * Retrofit endpoints, as suspend functions, for recipe categories, a single recipe and a page of
 * recipes.
 */
package unnamed

import com.obvobex.zadfresh.data.network.response.kitchen.RemoteCategory
import com.obvobex.zadfresh.data.network.response.kitchen.RemoteKitchenPagingList
import com.obvobex.zadfresh.data.network.response.kitchen.RemoteRecipe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The kitchen's recipe categories and recipes.
 */
interface KitchenRemoteDataSource {
    @GET("v3/kitchen/categories")
    suspend fun getCategories(): List<RemoteCategory>

    /**
     * The id fills the path segment, e.g. 42 requests v3/kitchen/recipes/42.
     */
    @GET("v3/kitchen/recipes/{id}")
    suspend fun getRecipeBy(@Path("id") id: Long): RemoteRecipe

    /**
     * Each map entry becomes a query parameter.
     */
    @GET("v3/kitchen/recipes")
    suspend fun getRecipes(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): RemoteKitchenPagingList
}
