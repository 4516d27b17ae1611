/*
 * Converts RemotePivot to and from JSON with Moshi's streaming API, keeping one delegate adapter
 * per field. fromJson collects values by key index into locals and builds the pivot after closing
 * the object, requiring product_id to be present and non-null. toJson writes all four keys in a
 * fixed order.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemotePivotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemotePivot>() {

    /**
     * These indexes match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_id",
        "product_id",
        "product_count",
        "product_total_price"
    )

    private val orderIdAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "orderId"
    )

    /**
     * A primitive long adapter, matching the non-null productId; unlike orderIdAdapter, it cannot
     * represent null.
     */
    private val productIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "productId"
    )

    private val productCountAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "productCount"
    )

    private val productTotalPriceAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productTotalPrice"
    )

    override fun fromJson(reader: JsonReader): RemotePivot {
        var orderId: Long? = null
        var productId: Long? = null
        var productCount: Int? = null
        var productTotalPrice: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = orderIdAdapter.fromJson(reader)
                // An explicit null for product_id fails at once rather than waiting for the
                // missing-property check.
                1 -> productId = productIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "product_id", reader)

                2 -> productCount = productCountAdapter.fromJson(reader)
                3 -> productTotalPrice = productTotalPriceAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are skipped. For example, {"product_id":5,"note":1} yields
                    // RemotePivot(null, 5, null, null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs after the whole object is consumed, so an absent product_id throws here even if
        // every other key was valid.
        return RemotePivot(
            orderId = orderId,
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            productCount = productCount,
            productTotalPrice = productTotalPrice
        )
    }

    override fun toJson(writer: JsonWriter, value: RemotePivot?) {
        // Null input is rejected; callers that need null handling must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        orderIdAdapter.toJson(writer, value.orderId)
        writer.name("product_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("product_count")
        productCountAdapter.toJson(writer, value.productCount)
        writer.name("product_total_price")
        productTotalPriceAdapter.toJson(writer, value.productTotalPrice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemotePivot)"
}
