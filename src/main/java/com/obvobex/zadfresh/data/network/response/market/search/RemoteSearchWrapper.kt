/*
 * The top-level search response, whose JSON data array holds the result categories.
 */
package com.obvobex.zadfresh.data.network.response.market.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSearchWrapper(
    @Json(name = "data") val categories: List<RemoteSearchCategory>
)
