/*
 * Converts RemoteOption to and from JSON with Moshi's streaming API, nesting a list of
 * RemoteOptionItem values under items. fromJson reads keys through a fixed options table into
 * local variables and constructs the option at the end. toJson writes the six keys back in the
 * same order, reusing the same delegate adapters.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoteOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteOption>() {

    /**
     * List order fixes the indexes matched by the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "weight",
        "max_selection",
        "min_selection",
        "items"
    )

    /**
     * One boxed Int adapter covers id, weight, max_selection and min_selection, so any of them may
     * be null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Element decoding is delegated to whatever adapter Moshi resolves for RemoteOptionItem, so a
     * bad element fails the whole option.
     */
    private val itemsAdapter = moshi.adapter<List<RemoteOptionItem>>(
        Types.newParameterizedType(
            List::class.java,
            RemoteOptionItem::class.java
        ),
        emptySet(),
        "items"
    )

    override fun fromJson(reader: JsonReader): RemoteOption {

        var id: Int? = null
        var name: String? = null
        var weight: Int? = null
        var maxSelection: Int? = null
        var minSelection: Int? = null
        var items: List<RemoteOptionItem>? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {

                0 -> id = intAdapter.fromJson(reader)

                1 -> name = nameAdapter.fromJson(reader)

                2 -> weight = intAdapter.fromJson(reader)

                3 -> maxSelection = intAdapter.fromJson(reader)

                4 -> minSelection = intAdapter.fromJson(reader)

                5 -> items = itemsAdapter.fromJson(reader)

                -1 -> {
                    // Keys outside the table are consumed and dropped without reaching any field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // No field is required, so an empty object {} yields an option whose fields are all null.
        return RemoteOption(
            id = id,
            name = name,
            weight = weight,
            maxSelection = maxSelection,
            minSelection = minSelection,
            items = items
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RemoteOption?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("name")
        nameAdapter.toJson(writer, value.name)

        writer.name("weight")
        intAdapter.toJson(writer, value.weight)

        writer.name("max_selection")
        intAdapter.toJson(writer, value.maxSelection)

        writer.name("min_selection")
        intAdapter.toJson(writer, value.minSelection)

        writer.name("items")
        itemsAdapter.toJson(writer, value.items)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RemoteOption)"
}
