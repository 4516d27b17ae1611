/*
 * Holds one product line of an order as read from JSON. productId is the only required field, and
 * orderId is the only one that can be reassigned.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePivot(
    @Json(name = "order_id")
    var orderId: Long?,

    @Json(name = "product_id")
    val productId: Long,

    @Json(name = "product_count")
    val productCount: Int?,

    @Json(name = "product_total_price")
    val productTotalPrice: String?,
)
