/*
 * Maps numeric order status codes to constants: Moshi matches the quoted @Json names, and code
 * calls from().
 */
package com.obvobex.zadfresh.data.model.orders

import com.squareup.moshi.Json

enum class OrderStatusType(val value: Long) {
    @Json(name = "1") NEW(1),
    @Json(name = "2") SENT_TO_MARKET(2),
    @Json(name = "3") ACCEPTED(3),
    @Json(name = "4") ON_THE_WAY(4),
    @Json(name = "5") DELIVERED(5),
    @Json(name = "6") CANCELED(6),
    @Json(name = "7") RETURNED(7),
    @Json(name = "8") RETURNING(8),
    @Json(name = "9") READY(9),
    @Json(name = "10") PICKED_UP(10),
    @Json(name = "11") PREPARED(11),
    @Json(name = "12") SUSPENDED(12),
    @Json(name = "13") PARTIALLY_RETURNED(13),
    @Json(name = "14") NOT_RETURNED(14),
    @Json(name = "15") PREPARING(15);

    companion object {
        /**
         * Linear search over values(); first throws NoSuchElementException for an unknown code,
         * e.g. from(16).
         */
        fun from(value: Long): OrderStatusType = values().first { it.value == value }
    }
}
