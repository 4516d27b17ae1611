/*
 * Converts RemoteOptionItem to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object key by key, maps each name to an index through the options table, and hands the
 * value to a per-type delegate adapter. It builds the item only after the object is closed. toJson
 * writes the six keys back in a fixed order through the same delegates.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteOptionItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteOptionItem>() {

    /**
     * Each name's position here is the index selectName returns, so reordering this list means
     * reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "weight",
        "customization_option_id",
        "default_selected",
        "price"
    )

    /**
     * Built for the primitive long type, so id cannot be carried as null, and fromJson turns a
     * JSON null into an error.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    /**
     * Shared by name and price, since both are strings.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * A boxed Int, so nulls pass through. It also serves customization_option_id, which has the
     * same type.
     */
    private val weightAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "weight"
    )

    private val defaultSelectedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "defaultSelected"
    )

    override fun fromJson(reader: JsonReader): RemoteOptionItem {
        var id: Long? = null
        var name: String? = null
        var weight: Int? = null
        var customizationOptionId: Int? = null
        var defaultSelected: Boolean? = null
        var price: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, and a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = nameAdapter.fromJson(reader)
                2 -> weight = weightAdapter.fromJson(reader)
                3 -> customizationOptionId = weightAdapter.fromJson(reader)
                4 -> defaultSelected = defaultSelectedAdapter.fromJson(reader)
                5 -> price = nameAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing id fails here, after the whole object has been read. For example, {"name":"x"}
        // throws, while {"id":3} yields an item with every other field null.
        return RemoteOptionItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            weight = weight,
            customizationOptionId = customizationOptionId,
            defaultSelected = defaultSelected,
            price = price
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteOptionItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("name"); nameAdapter.toJson(writer, value.name)
        writer.name("weight"); weightAdapter.toJson(writer, value.weight)
        writer.name("customization_option_id"); weightAdapter.toJson(writer, value.customizationOptionId)
        writer.name("default_selected"); defaultSelectedAdapter.toJson(writer, value.defaultSelected)
        writer.name("price"); nameAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoteOptionItem)"
    }
}
