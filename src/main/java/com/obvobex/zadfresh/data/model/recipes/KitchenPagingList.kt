/*
 * Recipe page plus optional kitchen banners.
 */
package com.obvobex.zadfresh.data.model.recipes

import com.obvobex.zadfresh.data.network.response.PagingList
import com.obvobex.zadfresh.data.network.response.PagingMeta

/**
 * Recipes and metaData go to the PagingList constructor, and banners live only here.
 */
data class KitchenPagingList(
    val recipes: List<Recipe>,
    val metaData: PagingMeta?,
    val banners: List<KitchenBanner>?
) : PagingList<Recipe>(recipes, metaData)
