/*
 * Converts RemoteOrderWrapper to and from a JSON object whose only known key is data, and hands
 * the order to the RemoteOrder adapter from Moshi. fromJson skips every other key and throws if
 * data is null or absent. toJson refuses a null wrapper.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteOrderWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteOrderWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<RemoteOrder> = moshi.adapter(RemoteOrder::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RemoteOrderWrapper").append(')') }

  override fun fromJson(reader: JsonReader): RemoteOrderWrapper {
    var data: RemoteOrder? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A data value of JSON null throws here, while an absent data key throws only after the
        // object has closed.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the reader moves past the whole unknown value,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteOrderWrapper(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteOrderWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
