/*
 * Decodes and encodes RemoteMarketsWrapper, the outer object of a markets response. The list
 * adapter hands each element of data to RemoteMarket's adapter, so one malformed market fails the
 * whole response. Both data and city_id are required: a null value throws unexpectedNull while
 * reading, and a missing key throws missingProperty after endObject.
 */
package com.obvobex.zadfresh.data.network.response.market

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteMarketsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteMarketsWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "city_id")

    private val marketListAdapter: JsonAdapter<List<RemoteMarket>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteMarket::class.java),
        emptySet(), "markets")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "cityId")

    /**
     * The capacity of 42 is 21 for "GeneratedJsonAdapter(", 20 for "RemoteMarketsWrapper" and 1
     * for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RemoteMarketsWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteMarketsWrapper {
        reader.beginObject()
        var _markets: List<RemoteMarket>? = null
        var _cityId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted and yields an empty list. Only a null or absent data
                // is rejected.
                0 -> _markets = marketListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markets",
                    "data", reader)
                1 -> _cityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId",
                    "city_id", reader)
            }
        }
        reader.endObject()
        return RemoteMarketsWrapper(
            markets = _markets ?: throw Util.missingProperty("markets", "data", reader),
            cityId = _cityId ?: throw Util.missingProperty("cityId", "city_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteMarketsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        marketListAdapter.toJson(writer, value_.markets)
        writer.name("city_id")
        longAdapter.toJson(writer, value_.cityId)
        writer.endObject()
    }
}
