/*
 * Converts RemoteOrdersWrapper to and from JSON and reads the data key through an adapter for the
 * parameterized type PagingList of RemoteOrder. fromJson skips every other key and throws when
 * data is null or absent.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.response.PagingList

class RemoteOrdersWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteOrdersWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The element type is given here because PagingList::class.java alone carries no type argument
   * at runtime, and Moshi needs the full type to choose the adapter for the elements.
   */
  private val dataAdapter: JsonAdapter<PagingList<RemoteOrder>> =
      moshi.adapter(Types.newParameterizedType(PagingList::class.java, RemoteOrder::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemoteOrdersWrapper").append(')') }

  override fun fromJson(reader: JsonReader): RemoteOrdersWrapper {
    var data: PagingList<RemoteOrder>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the body never had a data key, this throws with the reader's path instead of building a
    // wrapper with no page.
    return RemoteOrdersWrapper(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteOrdersWrapper?) {
    // This adapter handles only non-null values, so a nullable slot needs the nullSafe wrapper
    // named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
