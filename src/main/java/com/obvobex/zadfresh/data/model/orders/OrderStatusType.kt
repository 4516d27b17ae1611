package com.obvobex.zadfresh.data.model.orders

import unnamed.g54

enum class OrderStatusType(val value: Long) {
    @g54(name = "1") NEW(1),
    @g54(name = "2") SENT_TO_MARKET(2),
    @g54(name = "3") ACCEPTED(3),
    @g54(name = "4") ON_THE_WAY(4),
    @g54(name = "5") DELIVERED(5),
    @g54(name = "6") CANCELED(6),
    @g54(name = "7") RETURNED(7),
    @g54(name = "8") RETURNING(8),
    @g54(name = "9") READY(9),
    @g54(name = "10") PICKED_UP(10),
    @g54(name = "11") PREPARED(11),
    @g54(name = "12") SUSPENDED(12),
    @g54(name = "13") PARTIALLY_RETURNED(13),
    @g54(name = "14") NOT_RETURNED(14),
    @g54(name = "15") PREPARING(15);

    companion object {
        /**
         * Returns the constant with a matching value, e.g. from(10) gives PICKED_UP; an unlisted
         * value such as 16 throws NoSuchElementException.
         */
        fun from(value: Long): OrderStatusType = values().first { it.value == value }
    }
}
