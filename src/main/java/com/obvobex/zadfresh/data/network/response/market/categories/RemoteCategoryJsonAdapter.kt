/*
 * Streams a JSON object into RemoteCategory and back. fromJson matches keys against the option
 * list, keeps the last value seen for each, skips unknown keys and requires only id. toJson writes
 * all five keys in a fixed order.
 */
package com.obvobex.zadfresh.data.network.response.market.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class RemoteCategory (
 * ```
 * @param id
 * @param name
 * @param nameEn
 * @param nameAr
 * @param image```
 * )
 *
 * @see com.squareup.moshi.JsonAdapter
 * @see com.squareup.moshi.kotlin.codegen.api
 */
public class RemoteCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_en",
            "name_ar", "category_image")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One nullable String adapter serves name, name_en, name_ar and category_image, so a JSON null
     * for any of them becomes null rather than an error.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    public override fun fromJson(reader: JsonReader): RemoteCategory {
        var id: Long? = null
        var name: String? = null
        var nameEn: String? = null
        var nameAr: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options: index 4 is category_image,
            // which is stored into image.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = nameAdapter.fromJson(reader)
                2 -> nameEn = nameAdapter.fromJson(reader)
                3 -> nameAr = nameAdapter.fromJson(reader)
                4 -> image = nameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteCategory(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name,
                nameEn = nameEn,
                nameAr = nameAr,
                image = image
        )
    }

    /**
     * Null-valued names are emitted only if the writer serializes nulls.
     */
    public override fun toJson(writer: JsonWriter, value: RemoteCategory?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("name_en")
        nameAdapter.toJson(writer, value.nameEn)
        writer.name("name_ar")
        nameAdapter.toJson(writer, value.nameAr)
        writer.name("category_image")
        nameAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact text length: 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RemoteCategory").append(')')
    }
}
