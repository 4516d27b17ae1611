/*
 * Reads and writes a JSON object whose only kept key is "data", delegating the payload to an
 * adapter for the wrapper's type argument. Moshi supplies that argument in types when building the
 * adapter, and the adapter for it is resolved once at construction. Reading requires a non-null
 * "data" and skips every other key.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * A JSON adapter for [BaseWrapper] with type parameter `<T>`.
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
public class BaseWrapperJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseWrapper<T>>() {
    init {
        // Exactly one type argument is accepted, matching the single parameter T.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * "data" sits at index 0, which is the value selectName returns when it matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "data")

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BaseWrapper").append(')')
    }

    public override fun fromJson(reader: JsonReader): BaseWrapper<T> {
        var data: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, so unknown keys fall through to
            // skipping.
            when (reader.selectName(options)) {
                // If "data" appears twice, the later value overwrites the earlier one, and a JSON
                // null throws here.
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
        // If "data" never appeared, data is still null and missingProperty throws.
        return BaseWrapper<T>(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: BaseWrapper<T>?) {
        // A null wrapper is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
