/*
 * Reads and writes a RemoteWalletWrapper as a JSON object whose only known key is "data", passing
 * the nested value to a RemoteWallet adapter obtained from the supplied Moshi instance. When
 * reading, any other keys are skipped, and a null or missing "data" raises an error instead of
 * building a wrapper. When writing, the value itself must not be null.
 */
package com.obvobex.zadfresh.data.network.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteWalletWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteWalletWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val walletAdapter: JsonAdapter<RemoteWallet> =
      moshi.adapter(RemoteWallet::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): RemoteWalletWrapper {
    var data: RemoteWallet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data", since it is the only option, and -1 for any name outside
      // the options.
      when (reader.selectName(options)) {
        0 -> data = walletAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after the whole object is read, so a "data" key that never appeared fails
    // here rather than inside the loop.
    return RemoteWalletWrapper(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteWalletWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    walletAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemoteWalletWrapper").append(')') }
}
