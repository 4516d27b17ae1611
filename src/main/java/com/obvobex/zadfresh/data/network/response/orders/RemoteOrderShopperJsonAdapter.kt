/*
 * Turns a shopper JSON object into RemoteOrderShopper and back with Moshi, using one String
 * delegate for all three keys. fromJson matches keys through options, rejects an explicit null at
 * once and a missing key after the object closes, so all three are required; toJson writes them in
 * the same order.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteOrderShopperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteOrderShopper>() {
  /**
   * Positions 0, 1 and 2 here are the when branches in fromJson, so the order must stay in step
   * with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "name", "player_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "mobile")

  override fun fromJson(reader: JsonReader): RemoteOrderShopper {
    var mobile: String? = null
    var name: String? = null
    var playerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> playerId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("playerId", "player_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checked in the order mobile, name, playerId, so when several are absent the first of these
    // is reported.
    if (mobile == null) throw Util.missingProperty("mobile", "mobile", reader)
    if (name == null) throw Util.missingProperty("name", "name", reader)
    if (playerId == null) throw Util.missingProperty("playerId", "player_id", reader)
    return RemoteOrderShopper(
        mobile = mobile,
        name = name,
        playerId = playerId
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteOrderShopper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value.mobile)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("player_id")
    stringAdapter.toJson(writer, value.playerId)
    writer.endObject()
  }

  /**
   * 40 is the length of the built text: 21 for the prefix, 18 for RemoteOrderShopper and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RemoteOrderShopper").append(')')
  }
}
