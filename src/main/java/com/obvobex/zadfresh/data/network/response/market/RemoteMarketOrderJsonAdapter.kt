/*
 * Converts between RemoteMarketOrder and its JSON object, and serves RemoteMarketJsonAdapter's
 * orderAdapter when it reads last_order. fromJson matches keys against a four-entry options table,
 * skips unknown keys, keeps the values in locals and builds the order once the object is closed.
 * toJson writes the four keys back in the same order. order_id is the only required key, so an
 * object without it, or with a null one, fails the read.
 */
package com.obvobex.zadfresh.data.network.response.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteMarketOrderJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteMarketOrder>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "order_code",
        "total_price", "created_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "orderId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "orderCode")

    /**
     * The capacity of 39 is 21 for "GeneratedJsonAdapter(", 17 for "RemoteMarketOrder" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RemoteMarketOrder").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteMarketOrder {
        reader.beginObject()
        var _orderId: Long? = null
        var _orderCode: String? = null
        var _totalPrice: String? = null
        var _createdAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Index 0 is order_id because it comes first in options, and the remaining
                // branches follow that same order.
                0 -> _orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                    "order_id", reader)
                1 -> _orderCode = stringAdapter.fromJson(reader)
                2 -> _totalPrice = stringAdapter.fromJson(reader)
                3 -> _createdAt = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // total_price and created_at pass through as raw strings, with no parsing of amount or
        // time.
        return RemoteMarketOrder(
            orderId = _orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            orderCode = _orderCode,
            totalPrice = _totalPrice,
            createdAt = _createdAt
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteMarketOrder?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        longAdapter.toJson(writer, value_.orderId)
        writer.name("order_code")
        stringAdapter.toJson(writer, value_.orderCode)
        writer.name("total_price")
        stringAdapter.toJson(writer, value_.totalPrice)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
