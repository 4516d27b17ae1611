package com.obvobex.zadfresh.data.repository.kitchen

import com.obvobex.zadfresh.data.model.categories.Category
import com.obvobex.zadfresh.data.model.recipes.KitchenPagingList
import com.obvobex.zadfresh.data.model.recipes.Recipe
import unnamed.KitchenRemoteDataSource
import unnamed.toCategory
import unnamed.toKitchenPagingList
import unnamed.toRecipe

/**
 * Nothing is cached. Each getCategories call fetches again and builds a new list, so the "all"
 * entry appears exactly once per result.
 */
class KitchenRepository(private val remoteDataSource: KitchenRemoteDataSource) {
    // The "all" category is always shown first
    suspend fun getCategories(): List<Category> = remoteDataSource
        .getCategories().map { it.toCategory() }
        .toMutableList().apply { add(0, Category.createAllCategory()) }

    suspend fun getRecipeBy(id: Long): Recipe = remoteDataSource.getRecipeBy(id).toRecipe()

    // An id of -1 stands for the "all" category and is sent as an empty filter
    suspend fun getRecipes(category: Category, keyword: String): KitchenPagingList =
        remoteDataSource
            .getRecipes(mapOf("category" to if (category.id == -1L) "" else category.id, "keyword" to keyword)).toKitchenPagingList()
}
