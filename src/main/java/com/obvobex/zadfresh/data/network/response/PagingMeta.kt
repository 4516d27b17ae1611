/*
 * Holds pagination details read from snake_case JSON keys. Every field defaults to null, so a key
 * missing from the response leaves that field null instead of failing.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingMeta(
    @Json(name = "current_page") val currentPage: Int? = null,
    @Json(name = "from") val from: Int? = null,
    @Json(name = "last_page") val lastPage: Int? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "per_page") val perPage: Int? = null,
    @Json(name = "to") val to: Int? = null,
    @Json(name = "total") val total: Int? = null
)
