/*
 * Reads and writes RemoteImages as a JSON object through Moshi. Parsing loops over the keys, keeps
 * each known value in a nullable local and skips unknown keys. It then calls the constructor
 * directly, because the class has no defaults. The four required strings can fail in two ways: a
 * JSON null throws at once, and an absent key throws after the object ends. main_image uses its
 * own adapter and accepts both cases.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteImages>() {
    private val options = JsonReader.Options.of("original", "large", "small", "mini", "main_image")

    /**
     * This adapter is shared by the four required fields; its fromJson can still return null, and
     * the read branches turn that null into an error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "original")

    private val mainImageAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "mainImage")

    override fun fromJson(reader: JsonReader): RemoteImages {
        var original: String? = null
        var large: String? = null
        var small: String? = null
        var mini: String? = null
        var mainImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                1 -> large = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large", "large", reader)
                2 -> small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small", "small", reader)
                3 -> mini = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mini", "mini", reader)
                4 -> mainImage = mainImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"original":"a","large":"b","small":"c"} gets through the loop but throws
        // missingProperty for mini here, while a missing main_image simply stays null.
        return RemoteImages(
            original = original ?: throw Util.missingProperty("original", "original", reader),
            large = large ?: throw Util.missingProperty("large", "large", reader),
            small = small ?: throw Util.missingProperty("small", "small", reader)
            ,
            mini = mini ?: throw Util.missingProperty("mini", "mini", reader),
            mainImage = mainImage
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteImages?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("large")
        stringAdapter.toJson(writer, value.large)
        writer.name("small")
        stringAdapter.toJson(writer, value.small)
        writer.name("mini")
        stringAdapter.toJson(writer, value.mini)
        writer.name("main_image")
        mainImageAdapter.toJson(writer, value.mainImage)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 characters of prefix, 12 for RemoteImages and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RemoteImages").append(')')
    }
}
