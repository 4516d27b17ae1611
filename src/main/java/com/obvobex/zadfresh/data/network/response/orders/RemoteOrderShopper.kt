/*
 * Holds the three required text fields of an order's shopper, read from the keys mobile, name and
 * player_id.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOrderShopper(
    @Json(name = "mobile")
    val mobile: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "player_id")
    val playerId: String
)
