/*
 * Converts between JSON objects and RemoteWeight with Moshi. fromJson matches each key against the
 * options list by index and reads values into locals through the shared string and float adapters.
 * It builds the result only after endObject, and toJson writes the same three keys in the same
 * order.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteWeightJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteWeight>() {
  /**
   * selectName returns the position of the matched name here, 0 to 2, and the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimum_weight",
      "minimum_weight_price", "minimum_weight_offer_price")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "minimumWeight")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      emptySet(), "minimumWeightPrice")

  /**
   * The capacity of 34 is the exact length of "GeneratedJsonAdapter(RemoteWeight)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RemoteWeight").append(')') }

  override fun fromJson(reader: JsonReader): RemoteWeight {
    var minimumWeight: String? = null
    var minimumWeightPrice: Float? = null
    var minimumWeightOfferPrice: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minimumWeight = stringAdapter.fromJson(reader)
        // Both prices are required: an explicit JSON null fails here, while an absent key fails
        // after the loop. minimum_weight accepts either case and stays null.
        1 -> minimumWeightPrice = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minimumWeightPrice", "minimum_weight_price", reader)
        2 -> minimumWeightOfferPrice = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minimumWeightOfferPrice", "minimum_weight_offer_price",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the later value wins because each branch overwrites its local.
    return RemoteWeight(
        minimumWeight = minimumWeight,
        minimumWeightPrice = minimumWeightPrice ?: throw
            Util.missingProperty("minimumWeightPrice", "minimum_weight_price", reader),
        minimumWeightOfferPrice = minimumWeightOfferPrice ?: throw
            Util.missingProperty("minimumWeightOfferPrice", "minimum_weight_offer_price",
                reader)

    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteWeight?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minimum_weight")
    stringAdapter.toJson(writer, value.minimumWeight)
    writer.name("minimum_weight_price")
    floatAdapter.toJson(writer, value.minimumWeightPrice)
    writer.name("minimum_weight_offer_price")
    floatAdapter.toJson(writer, value.minimumWeightOfferPrice)
    writer.endObject()
  }
}
