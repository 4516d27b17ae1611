/*
 * Reads and writes RemoteProductsPagingWrapper, whose only key "data" must hold the product list,
 * each element decoded by the RemoteProduct adapter Moshi supplies for the list type. fromJson
 * keeps the list, skips any other key and builds the wrapper after endObject.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteProductsPagingWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteProductsPagingWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The element type is built at runtime with newParameterizedType, since List::class.java alone
     * cannot carry it.
     */
    private val productsAdapter: JsonAdapter<List<RemoteProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java, RemoteProduct::class.java),
        emptySet(), "products")

    override fun fromJson(reader: JsonReader): RemoteProductsPagingWrapper {
        var products: List<RemoteProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" throws unexpectedNull here, while a missing key throws
                // missingProperty at construction; an empty array gives an empty list.
                0 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "products", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteProductsPagingWrapper(products = products ?: throw Util.missingProperty(
            "products", "data", reader))
    }

    /**
     * The list is written under "data" by the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value: RemoteProductsPagingWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    /**
     * Capacity 49 equals 21 for "GeneratedJsonAdapter(", 27 for "RemoteProductsPagingWrapper" and
     * 1 for ")".
     */
    override fun toString(): String = StringBuilder(49)
        .append("GeneratedJsonAdapter(").append("RemoteProductsPagingWrapper").append(')').toString()
}
