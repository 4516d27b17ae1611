/*
 * Converts a popup JSON object to and from RemotePopup by walking its keys against a fixed options
 * table and passing each value to a per-type Moshi adapter built once in the constructor. Only
 * "id" must be present and non-null. The other three fields may be absent or null. Unknown keys
 * are skipped.
 */
package com.obvobex.zadfresh.data.network.response.popup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.response.RemoteRedirect

class RemotePopupJsonAdapter(moshi: Moshi) : JsonAdapter<RemotePopup>() {
  /**
   * The order here fixes the indices selectName returns (clickable 0, id 1, image 2, redirect 3),
   * so reordering it means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clickable", "id", "image",
      "redirect")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "clickable")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "image")

  private val remoteRedirectAdapter: JsonAdapter<RemoteRedirect?> =
      moshi.adapter(RemoteRedirect::class.java, setOf(), "redirect")

  override fun fromJson(reader: JsonReader): RemotePopup {
    var clickable: Boolean? = null
    var id: Long? = null
    var image: String? = null
    var redirect: RemoteRedirect? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clickable = booleanAdapter.fromJson(reader)
        // An explicit {"id": null} throws here at once, naming the JSON path, rather than waiting
        // for the object to end.
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> image = stringAdapter.fromJson(reader)
        3 -> redirect = remoteRedirectAdapter.fromJson(reader)
        else -> {
          // Both the name and the value of an unknown key such as "title" are consumed, so the
          // next hasNext sees the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id is only detected here, after the whole object is read. A repeated key keeps its
    // last value.
    return RemotePopup(
        clickable,
        id ?: throw Util.missingProperty("id", "id", reader),
        image,
        redirect
    )
  }

  override fun toJson(writer: JsonWriter, value: RemotePopup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clickable")
    booleanAdapter.toJson(writer, value.clickable)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("redirect")
    remoteRedirectAdapter.toJson(writer, value.redirect)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact built length: 21 for the prefix, 11 for the name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RemotePopup").append(')')
    }
}
