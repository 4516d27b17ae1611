/*
 * A search result category with its id, its name and the products read from the unrenamed products
 * key.
 */
package com.obvobex.zadfresh.data.network.response.market.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct

@JsonClass(generateAdapter = true)
data class RemoteSearchCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    val products: List<RemoteProduct>
)
