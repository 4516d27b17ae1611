/*
 * Reads and writes RemoteRedirect as a JSON object through Moshi. Every field is nullable and has
 * no default, so parsing never fails on a missing or null key. Each known key fills a local,
 * unknown keys are skipped, and anything not seen stays null when the instance is built. Writing
 * emits all five keys in a fixed order.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.obvobex.zadfresh.data.model.redirect.RedirectContentType

class RemoteRedirectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteRedirect>() {
    private val options = JsonReader.Options.of("category_id", "content_id", "content_type", "market_id", "root_category_id")

    /**
     * One Long adapter serves all four id fields, so they share its parsing and null handling.
     */
    private val longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "categoryId")

    /**
     * Turning the content_type value into a RedirectContentType is left to whatever adapter Moshi
     * supplies for that type.
     */
    private val contentTypeAdapter = moshi.adapter<RedirectContentType?>(RedirectContentType::class.java, emptySet(), "contentType")

    override fun fromJson(reader: JsonReader): RemoteRedirect {
        var categoryId: Long? = null
        var contentId: Long? = null
        var contentType: RedirectContentType? = null
        var marketId: Long? = null
        var rootCategoryId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> categoryId = longAdapter.fromJson(reader)
                1 -> contentId = longAdapter.fromJson(reader)
                2 -> contentType = contentTypeAdapter.fromJson(reader)
                3 -> marketId = longAdapter.fromJson(reader)
                4 -> rootCategoryId = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteRedirect(
            categoryId = categoryId,
            contentId = contentId,
            contentType = contentType,
            marketId = marketId,
            rootCategoryId = rootCategoryId
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteRedirect?) {
        // A null value throws here instead of being written as JSON null; writing nullable values
        // needs nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        longAdapter.toJson(writer, value.categoryId)
        writer.name("content_id")
        longAdapter.toJson(writer, value.contentId)
        writer.name("content_type")
        contentTypeAdapter.toJson(writer, value.contentType)
        writer.name("market_id")
        longAdapter.toJson(writer, value.marketId)
        writer.name("root_category_id")
        longAdapter.toJson(writer, value.rootCategoryId)
        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 characters of prefix, 14 for RemoteRedirect and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RemoteRedirect").append(')')
    }
}
