/*
 * Holds a recipe with its ingredient products, an optional bundle product and a category, and
 * derives an ingredient total and a share link from those fields.
 */
package com.obvobex.zadfresh.data.model.recipes

import com.obvobex.zadfresh.data.model.categories.Category
import com.obvobex.zadfresh.data.model.market.products.Product

data class Recipe(
    val id: Long,
    val name: String,
    val image: String,
    val description: String,
    val offerMessage: String?,
    val videoUrl: String,
    val videoImage: String,
    val videoId: String,
    val ingredients: MutableList<Product>?,
    val bundle: Product?,
    val category: Category?,
    val itemTotalPrice: String?

){
    // Sum of the ingredient prices that parse as integers; empty when there are no ingredients
    fun getIngredientsPrice(): String {
        // Prices "10", null and "abc" give "10"; a null list gives the empty string, but an empty
        // list gives "0".
        return ingredients?.map {
            it.price?.toIntOrNull()
        }?.filterNotNull()?.sum()
            ?.toString() ?: ""
    }

    fun getShareUrl(): String {
        return "http://store.example://app/kitchen/recipe?id=$id"
    }
}
