/*
 * Reads and writes a paged list as a JSON object with a "data" array and an optional "meta"
 * object. The element type comes from the single type argument Moshi passes in types, and the list
 * and meta adapters are resolved once at construction. Reading requires "data" to be present and
 * non-null, leaves meta null when it is absent, and skips other keys. Writing emits both keys in
 * order.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * A JSON adapter for [PagingList] with type parameter `<T>`.
 */
@Suppress(
    "DEPRECATION",
    "unused",
    "MemberVisibilityCanBePrivate",
    "UseExpressionBody",
    "RedundantVisibilityModifier",
    "DEPRECATION_ERROR",
    "FunctionName"
)
public class PagingListJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<PagingList<T>>() {
    init {
        // Exactly one type argument is accepted, matching the single parameter T.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * Index 0 matches "data", index 1 matches "meta", and -1 matches anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val dataAdapter: JsonAdapter<List<T>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

    private val metaAdapter: JsonAdapter<PagingMeta> =
        moshi.adapter(PagingMeta::class.java, emptySet(), "meta")

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PagingList").append(')')
    }

    public override fun fromJson(reader: JsonReader): PagingList<T> {
        var data: List<T>? = null
        var meta: PagingMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
                        "data", reader)
                // Unlike "data", a null or absent "meta" is allowed and stays null.
                1 -> meta = metaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without a "data" key, missingProperty throws before a PagingList is built.
        return PagingList<T>(
            data = data ?: throw Util.missingProperty("data", "data", reader),
            meta = meta
        )
    }

    public override fun toJson(writer: JsonWriter, value: PagingList<T>?) {
        // A null list is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
