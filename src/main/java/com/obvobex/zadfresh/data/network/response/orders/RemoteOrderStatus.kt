/*
 * Holds one order status from the API: an id, a name, a color read through the HexColor-qualified
 * adapter, and an optional ordering.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.moshi.color.HexColor

@JsonClass(generateAdapter = true)
data class RemoteOrderStatus(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @HexColor @Json(name = "color") val color: Int,
    @Json(name = "ordering") val ordering: Int?
)
