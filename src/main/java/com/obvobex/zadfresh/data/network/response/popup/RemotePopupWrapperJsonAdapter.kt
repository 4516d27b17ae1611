/*
 * Reads and writes RemotePopupWrapper by mapping its one "data" key to the popup field. The nested
 * object is handed to the RemotePopup adapter obtained from Moshi, so the id rules of that adapter
 * apply inside.
 */
package com.obvobex.zadfresh.data.network.response.popup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemotePopupWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RemotePopupWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val remotePopupAdapter: JsonAdapter<RemotePopup?> =
      moshi.adapter(RemotePopup::class.java, setOf(), "popup")

  override fun fromJson(reader: JsonReader): RemotePopupWrapper {
    var popup: RemotePopup? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The delegate is typed nullable, so "data": null gives a null popup instead of an error.
        // A missing key also leaves it null.
        0 -> popup = remotePopupAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemotePopupWrapper(
        popup = popup
    )
  }

  override fun toJson(writer: JsonWriter, value: RemotePopupWrapper?) {
    // A null wrapper is rejected outright. Callers needing null output must use nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    remotePopupAdapter.toJson(writer, value.popup)
    writer.endObject()
  }

  /**
   * 40 equals 21 prefix characters plus 18 for the name plus 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RemotePopupWrapper").append(')')
    }
}
