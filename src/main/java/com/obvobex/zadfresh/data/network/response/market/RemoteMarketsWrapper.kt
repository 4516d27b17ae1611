/*
 * Top-level response pairing the markets list under "data" with city_id; both are required.
 */
package com.obvobex.zadfresh.data.network.response.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteMarketsWrapper(
    @Json(name = "data")
    val markets: List<RemoteMarket>,
    @Json(name = "city_id")
    val cityId: Long
)
