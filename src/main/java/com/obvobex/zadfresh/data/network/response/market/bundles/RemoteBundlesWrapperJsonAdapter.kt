/*
 * Reads and writes the envelope object whose data array holds bundles. Each element goes through
 * the RemoteBundle adapter that the Moshi instance resolves for a parameterized List type. Other
 * top-level keys are skipped on read.
 */
package com.obvobex.zadfresh.data.network.response.market.bundles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class RemoteBundlesWrapper(
 * ```
 * @param bundles```
 * )
 *
 * @see com.squareup.moshi.JsonAdapter
 * @see com.squareup.moshi.kotlin.codegen.api
 */
public class RemoteBundlesWrapperJsonAdapter(moshi: Moshi) :
        JsonAdapter<RemoteBundlesWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built for List<RemoteBundle>, so a missing element adapter makes constructing this class
     * fail, not the first parse.
     */
    private val bundlesAdapter: JsonAdapter<List<RemoteBundle>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RemoteBundle::class.java),
            emptySet(), "bundles")

    public override fun fromJson(reader: JsonReader): RemoteBundlesWrapper {
        var bundles: List<RemoteBundle>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list; only a JSON null for data throws here.
                0 -> bundles = bundlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundles",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A response that lacks data entirely fails here, after the object has been read.
        return RemoteBundlesWrapper(
            bundles = bundles ?: throw Util.missingProperty("bundles", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RemoteBundlesWrapper?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        bundlesAdapter.toJson(writer, value.bundles)
        writer.endObject()
    }

    /**
     * 42 is the exact text length: 21 + 20 + 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RemoteBundlesWrapper").append(')')
    }
}
