/*
 * Groups the products a search returned under one category id and name.
 */
package com.obvobex.zadfresh.data.model.market.search

import com.obvobex.zadfresh.data.model.market.products.Product

data class SearchCategory(
        val id :Long,
        val name: String,
        val products : List<Product>
)
