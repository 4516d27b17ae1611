/*
 * Reads and writes RemoteBanner as a JSON object, handing each field to an adapter taken from the
 * Moshi instance passed in. fromJson accepts the keys in any order, keeps the last value seen for
 * a repeated key and skips unknown keys. It builds the banner only after the object closes. A key
 * given as JSON null fails at once, while a key never given fails after endObject. toJson always
 * writes the keys in the order id, images, redirect.
 */
package com.obvobex.zadfresh.data.network.response.market.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.response.RemoteRedirect

internal class RemoteBannerJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBanner>() {
  /**
   * selectName returns the index of a matching name, so 0 is id, 1 is images, 2 is redirect and -1
   * is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "images", "redirect")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val imagesAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "images")

  private val redirectAdapter: JsonAdapter<RemoteRedirect> =
      moshi.adapter<RemoteRedirect>(RemoteRedirect::class.java, emptySet(),
      "redirect")

  override fun fromJson(reader: JsonReader): RemoteBanner {
    var id: Long? = null
    var images: List<String>? = null
    var redirect: RemoteRedirect? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
            reader)
        2 -> redirect = redirectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirect",
            "redirect", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null; for example, an object holding only id and
    // images throws missingProperty for redirect here.
    return RemoteBanner(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        redirect = redirect ?: throw Util.missingProperty("redirect", "redirect", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteBanner?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("redirect")
    redirectAdapter.toJson(writer, value.redirect)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 20 characters of prefix, two parentheses and 12 for the type name.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append('(').append("RemoteBanner").append(')') }
}
