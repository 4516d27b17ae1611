/*
 * Holds the last_order object nested in a market: a required order_id plus an optional code, total
 * price and creation time, all kept as strings.
 */
package com.obvobex.zadfresh.data.network.response.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteMarketOrder(
    @Json(name = "order_id")
    val orderId: Long,
    @Json(name = "order_code")
    val orderCode: String?,
    @Json(name = "total_price")
    val totalPrice: String?,
    @Json(name = "created_at")
    val createdAt: String?
)
