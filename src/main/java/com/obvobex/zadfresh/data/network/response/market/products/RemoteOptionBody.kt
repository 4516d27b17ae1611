/*
 * Pairs a required numeric id with a required price kept as text.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOptionBody(
    @Json(name = "id") val id: Long,
    @Json(name = "price") val price: String
)
