/*
 * Models an object whose "data" array holds the products, mapped to products.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductsPagingWrapper(
    @Json(name = "data")
    val products: List<RemoteProduct>
)
