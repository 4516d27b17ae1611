/*
 * Parses and writes the two-field RemoteOptionBody object. fromJson loops over the keys, skips
 * unknown ones, and then requires both id and price after the closing brace. toJson writes both
 * values back in the same order.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [RemoteOptionBody].
 */
class RemoteOptionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteOptionBody>() {
    /**
     * Index 0 is id and index 1 is price, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price")


    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")


    private val priceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "price")

    override fun fromJson(reader: JsonReader): RemoteOptionBody {
        reader.beginObject()

        var id: Long? = null
        var price: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // Extra keys sent alongside id and price are discarded together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val _this = idAdapter.fromJson(reader)
                    id = _this ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    val _this = priceAdapter.fromJson(reader)
                    // Unlike the string fields in the other adapters, price is mandatory, so a
                    // null here stops parsing.
                    price = _this ?: throw Util.unexpectedNull("price", "price", reader)
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the id error is thrown first because the arguments are
        // evaluated in order.
        var _result = RemoteOptionBody(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader)
        )

        return _result
    }

    override fun toJson(writer: JsonWriter, value: RemoteOptionBody?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 38 is 21 prefix characters, plus 16 for RemoteOptionBody, plus 1 parenthesis.
        val sb = StringBuilder(38)
        sb.append("GeneratedJsonAdapter(").append("RemoteOptionBody").append(')')

        return sb.toString()
    }
}
