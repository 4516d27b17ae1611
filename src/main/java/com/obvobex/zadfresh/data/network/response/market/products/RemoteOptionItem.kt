/*
 * Describes one selectable choice inside a product customization option as read from JSON; only id
 * is required, and every other field may be absent or null.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteOptionItem(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String?,
    @Json(name = "weight") val weight: Int?,
    @Json(name = "customization_option_id") val customizationOptionId: Int?,
    @Json(name = "default_selected") val defaultSelected: Boolean?,
    @Json(name = "price") val price: String?,
)
