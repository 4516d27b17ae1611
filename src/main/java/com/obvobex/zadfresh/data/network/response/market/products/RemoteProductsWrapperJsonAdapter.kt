/*
 * Handles the outer response object whose single "data" key holds a RemoteProductsPagingWrapper,
 * handing that inner object to the adapter Moshi supplies, so a full response nests the products
 * at data.data. Unknown keys are skipped, and the wrapper is built only after endObject.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteProductsWrapperJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteProductsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<RemoteProductsPagingWrapper> = moshi.adapter(RemoteProductsPagingWrapper::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): RemoteProductsWrapper {
        var data: RemoteProductsPagingWrapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" fails here with unexpectedNull; an absent key fails at
                // construction with missingProperty.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                    "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteProductsWrapper(data = data ?: throw Util.missingProperty("data", "data",
            reader))
    }

    /**
     * A null value is rejected rather than written; nullSafe() is needed to write one.
     */
    override fun toJson(writer: JsonWriter, value: RemoteProductsWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 43 equals 21 for "GeneratedJsonAdapter(", 21 for "RemoteProductsWrapper" and 1 for
     * ")".
     */
    override fun toString(): String = StringBuilder(43)
        .append("GeneratedJsonAdapter(").append("RemoteProductsWrapper").append(')').toString()
}
