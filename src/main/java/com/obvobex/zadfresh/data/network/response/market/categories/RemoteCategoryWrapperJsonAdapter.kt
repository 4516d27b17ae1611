/*
 * Reads and writes the envelope object whose data array holds categories. Each element goes
 * through the RemoteCategory adapter that the Moshi instance resolves for the List type built
 * below. Any other top-level key is skipped.
 */
package com.obvobex.zadfresh.data.network.response.market.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class RemoteCategoryWrapper(
 * ```
 * @param categories```
 * )
 *
 * @see com.squareup.moshi.JsonAdapter
 * @see com.squareup.moshi.kotlin.codegen.api
 */
public class RemoteCategoryWrapperJsonAdapter(moshi: Moshi) :
        JsonAdapter<RemoteCategoryWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val categoriesAdapter: JsonAdapter<List<RemoteCategory>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RemoteCategory::class.java),
            emptySet(), "categories")

    public override fun fromJson(reader: JsonReader): RemoteCategoryWrapper {
        var categories: List<RemoteCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list; a JSON null for data throws at once, naming
                // both categories and data.
                0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data never appeared, categories is still null here and missingProperty is thrown.
        return RemoteCategoryWrapper(
                categories = categories ?: throw Util.missingProperty("categories", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RemoteCategoryWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    /**
     * 43 is the exact text length: 21 + 21 + 1.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RemoteCategoryWrapper").append(')')
    }
}
