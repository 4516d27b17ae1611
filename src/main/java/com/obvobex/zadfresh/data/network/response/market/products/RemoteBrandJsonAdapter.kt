/*
 * Converts between a JSON object and RemoteBrand by matching each key to a constructor property.
 * fromJson reads the object in one pass and stores values in local variables. It builds the brand
 * only after the closing brace, so the order of keys in the input does not matter. toJson writes
 * the keys back in a fixed order. The adapters are fetched from the Moshi instance once, at
 * construction, and reused on every call.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [RemoteBrand].
 */
class RemoteBrandJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBrand>() {
    /**
     * The position of each name here is the index that selectName returns, so it must line up with
     * the when branches in fromJson; reordering one without the other assigns values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name_ar", "name_en", "image",
            "created_at", "updated_at")


    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")


    /**
     * This one adapter serves all five string properties, for both reading and writing.
     */
    private val nameArAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nameAr")

    override fun fromJson(reader: JsonReader): RemoteBrand {
        reader.beginObject()

        var id: Long? = null
        var nameAr: String? = null
        var nameEn: String? = null
        var image: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // An unknown key is dropped together with its value, so extra fields from the
                    // server are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val _this = idAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value; a null id is rejected here,
                    // while a missing id is caught after the loop.
                    id = _this ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    val _this = nameArAdapter.fromJson(reader)
                    nameAr =  _this
                }

                2 -> {
                    val _this = nameArAdapter.fromJson(reader)
                    nameEn =  _this
                }

                3 -> {
                    val _this = nameArAdapter.fromJson(reader)
                    image =  _this
                }

                4 -> {
                    val _this = nameArAdapter.fromJson(reader)
                    createdAt =  _this
                }

                5 -> {
                    val _this = nameArAdapter.fromJson(reader)
                    updatedAt =  _this
                }
            }
        }
        reader.endObject()
        var _result = RemoteBrand(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                nameAr = nameAr,
                nameEn = nameEn,
                image = image,
                createdAt = createdAt,
                updatedAt = updatedAt
        )

        return _result
    }

    override fun toJson(writer: JsonWriter, value: RemoteBrand?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name_ar")
        nameArAdapter.toJson(writer, value.nameAr)
        writer.name("name_en")
        nameArAdapter.toJson(writer, value.nameEn)
        writer.name("image")
        nameArAdapter.toJson(writer, value.image)
        writer.name("created_at")
        nameArAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nameArAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 33 is the exact length: 21 characters of prefix, 11 of class name and the
        // closing parenthesis.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("RemoteBrand").append(')')

        return sb.toString()
    }
}
