/*
 * Models the outer object whose "data" holds the paging wrapper, so products sit at data.data.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductsWrapper(
    @Json(name = "data")
    val data: RemoteProductsPagingWrapper
)
