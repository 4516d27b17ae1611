/*
 * Converts the object that holds the "data" array of wallet entries. The list adapter hands each
 * element to the adapter Moshi resolves for RemoteWalletItems, so an exception from one bad entry
 * fails the whole list.
 */
package com.obvobex.zadfresh.data.network.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** JsonAdapter for [RemoteWalletItemsWrapper]. */
class RemoteWalletItemsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteWalletItemsWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  /**
   * The parameterized List<RemoteWalletItems> type lets Moshi build a collection adapter around
   * the element adapter.
   */
  private val listOfItemsAdapter: JsonAdapter<List<RemoteWalletItems>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteWalletItems::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): RemoteWalletItemsWrapper {
    var data: List<RemoteWalletItems>? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "data" value throws here; an empty array is accepted and yields an empty list.
        0 -> data = listOfItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no "data" key at all, missingProperty is thrown after the object is closed.
    return RemoteWalletItemsWrapper(data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteWalletItemsWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfItemsAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RemoteWalletItemsWrapper").append(')')
  }
}
