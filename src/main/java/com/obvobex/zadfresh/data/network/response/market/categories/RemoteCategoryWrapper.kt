/*
 * Wraps the category list found under the response's top-level data key.
 */
package com.obvobex.zadfresh.data.network.response.market.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCategoryWrapper(
    @Json(name = "data")
    val categories :List<RemoteCategory>
)
