/*
 * Holds an option's weight, minimum and maximum selection counts and item list; every field may be
 * null, and as a plain class it compares by identity.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteOption(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "weight") val weight: Int?,
    @Json(name = "max_selection") val maxSelection: Int?,
    @Json(name = "min_selection") val minSelection: Int?,
    @Json(name = "items") val items: List<RemoteOptionItem>?
)
