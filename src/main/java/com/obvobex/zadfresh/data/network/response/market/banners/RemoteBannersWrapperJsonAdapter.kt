/*
 * Reads and writes RemoteBannersWrapper as a JSON object with the single key markets. It hands the
 * list to the adapter the Moshi instance supplies for RemoteBannerMarket, which in turn reaches
 * each banner. fromJson skips any other key and throws if markets is null or absent. An empty
 * array is accepted and yields an empty list.
 */
package com.obvobex.zadfresh.data.network.response.market.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RemoteBannersWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBannersWrapper>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("markets")

  private val marketsAdapter: JsonAdapter<List<RemoteBannerMarket>> =
      moshi.adapter<List<RemoteBannerMarket>>(Types.newParameterizedType(List::class.java,
      RemoteBannerMarket::class.java), emptySet(), "markets")

  override fun fromJson(reader: JsonReader): RemoteBannersWrapper {
    var markets: List<RemoteBannerMarket>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> markets = marketsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markets",
            "markets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteBannersWrapper(
        markets = markets ?: throw Util.missingProperty("markets", "markets", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteBannersWrapper?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("markets")
    // Writes the markets array inside the one enclosing object, with each market and banner going
    // through its own adapter.
    marketsAdapter.toJson(writer, value.markets)
    writer.endObject()
  }

  /**
   * 42 is 20 + 2 + 20 characters, the exact length of the result.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append('(').append("RemoteBannersWrapper").append(')') }
}
