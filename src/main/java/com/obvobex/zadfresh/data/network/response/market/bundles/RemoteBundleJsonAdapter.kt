/*
 * Converts between a JSON object and RemoteBundle by streaming. fromJson walks the object's keys
 * once, matches each against a fixed option list and buffers values in local nullable variables.
 * After the object closes, it checks the required values and builds the instance. toJson writes
 * all six keys back in a fixed order. Value conversion goes to adapters fetched from the Moshi
 * instance once, at construction, and shared by every call.
 */
package com.obvobex.zadfresh.data.network.response.market.bundles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.response.RemoteImages

/**
 * ```
 * data class RemoteBundle(
 * ```
 * @param id
 * @param name
 * @param image
 * @param images
 * @param categorized
 * @param marketId```
 * )
 *
 * @see com.squareup.moshi.JsonAdapter
 * @see com.squareup.moshi.kotlin.codegen.api
 */
public class RemoteBundleJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBundle>() {
    /**
     * Indexes 0 to 5 of this list are the branch numbers in fromJson's when, so reordering it
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image",
            "images", "categorized", "market_type_id")

    /**
     * Shared by id and market_type_id, since both are Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Typed String? because image is optional; unlike name, a JSON null here is kept as null
     * instead of throwing.
     */
    private val imageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "image")

    private val imagesAdapter: JsonAdapter<RemoteImages> = moshi.adapter(RemoteImages::class.java,
            emptySet(), "images")

    private val categorizedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "categorized")

    /**
     * Example: {"id":5,"name":"Veg","images":{...},"market_type_id":2,"x":1} gives id 5 and
     * marketId 2, leaves image and categorized null, and skips "x". Key order does not matter, and
     * a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): RemoteBundle {
        var id: Long? = null
        var name: String? = null
        var image: String? = null
        var images: RemoteImages? = null
        var categorized: Boolean? = null
        var marketId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws at once, naming both the property and its
                // JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> image = imageAdapter.fromJson(reader)
                3 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                        "images", reader)
                4 -> categorized = categorizedAdapter.fromJson(reader)
                5 -> marketId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketId",
                        "market_type_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are found only here, after the whole object is consumed, so a missing
        // required property throws missingProperty rather than unexpectedNull.
        return RemoteBundle(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                image = image,
                images = images ?: throw Util.missingProperty("images", "images", reader),
                categorized = categorized,
                marketId = marketId ?: throw Util.missingProperty("marketId", "market_type_id",
                        reader)
        )
    }

    /**
     * Whether null image or categorized values appear in the output depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: RemoteBundle?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("categorized")
        categorizedAdapter.toJson(writer, value.categorized)
        writer.name("market_type_id")
        longAdapter.toJson(writer, value.marketId)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact text length: 21 characters of prefix, 12 for RemoteBundle and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RemoteBundle").append(')')
    }
}
