/*
 * Converts PagingMeta to and from a JSON object with snake_case keys through Moshi. Reading stores
 * each known key in a local and tracks which keys were seen in a bitmask. Both go to PagingMeta's
 * default-argument constructor, found by reflection and cached, so keys that never appear take the
 * class's defaults. Writing emits all seven keys in a fixed order, with one Int adapter for the
 * numbers and one String adapter for path.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagingMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagingMeta>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * match on those numbers, so reordering the list means renumbering the branches.
     */
    private val options = JsonReader.Options.of("current_page", "from", "last_page", "path",
        "per_page", "to", "total")

    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "currentPage")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "path")

    /**
     * The lookup is cached here, and Volatile makes a stored constructor visible to other threads;
     * a race only repeats the lookup for the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PagingMeta>? = null

    override fun fromJson(reader: JsonReader): PagingMeta {
        var currentPage: Int? = null
        var from: Int? = null
        var lastPage: Int? = null
        var path: String? = null
        var perPage: Int? = null
        var to: Int? = null
        var total: Int? = null
        // Each read property clears its bit; set bits tell the constructor to use the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = intAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // reaches the constructor as null instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    from = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    path = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    perPage = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    to = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    total = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seven boxed parameters, an int mask and the marker type make up the constructor Kotlin
        // provides for applying default arguments.
        val localConstructor: Constructor<PagingMeta> = this.constructorRef
            ?: PagingMeta::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Example: a body with only current_page and total clears bits 0 and 6, giving 0xffffffbe,
        // so from, last_page, path, per_page and to take their defaults; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            currentPage,
            from,
            lastPage,
            path,
            perPage,
            to,
            total,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PagingMeta?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("from")
        intAdapter.toJson(writer, value.from)
        writer.name("last_page")
        intAdapter.toJson(writer, value.lastPage)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("to")
        intAdapter.toJson(writer, value.to)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 characters of prefix, 10 for PagingMeta and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PagingMeta").append(')')
    }
}
