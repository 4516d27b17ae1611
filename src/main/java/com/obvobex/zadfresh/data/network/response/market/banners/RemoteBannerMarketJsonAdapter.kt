/*
 * Reads and writes RemoteBannerMarket as a JSON object with the keys id and banners. The list
 * adapter decodes every banner through the adapter the Moshi instance supplies for RemoteBanner,
 * so one bad banner fails the whole market. Unknown keys are skipped, and a repeated key keeps its
 * last value. A JSON null for either key throws before the object ends.
 */
package com.obvobex.zadfresh.data.network.response.market.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RemoteBannerMarketJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteBannerMarket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "banners")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val bannersAdapter: JsonAdapter<List<RemoteBanner>> =
      moshi.adapter<List<RemoteBanner>>(Types.newParameterizedType(List::class.java,
      RemoteBanner::class.java), emptySet(), "banners")

  override fun fromJson(reader: JsonReader): RemoteBannerMarket {
    var id: Long? = null
    var banners: List<RemoteBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is id and 1 is banners, following the order given to Options.of; -1 means a name
      // outside that list.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> banners = bannersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners",
            "banners", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This point is reached only after endObject, so a key missing anywhere in the object is
    // reported here rather than partway through reading.
    return RemoteBannerMarket(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        banners = banners ?: throw Util.missingProperty("banners", "banners", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteBannerMarket?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("banners")
    bannersAdapter.toJson(writer, value.banners)
    writer.endObject()
  }

  /**
   * Capacity 40 fits the result exactly: 20 + 2 + 18 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append('(').append("RemoteBannerMarket").append(')') }
}
