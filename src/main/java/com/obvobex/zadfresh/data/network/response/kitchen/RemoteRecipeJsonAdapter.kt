/*
 * Reads and writes RemoteRecipe JSON objects key by key. Construction fetches delegate adapters
 * from Moshi, and several are shared between fields: stringAdapter serves name, image, description
 * and video_url, nullableStringAdapter serves offer_message and items_total_price, and
 * productListAdapter serves items and bundles. fromJson gathers each value into a nullable local
 * and builds the recipe only after the object closes, throwing for any required key that never
 * appeared. toJson always writes all ten keys in the same order as options.
 */
package com.obvobex.zadfresh.data.network.response.kitchen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct

public class RemoteRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteRecipe>() {
  /**
   * Each name's position is the number selectName returns, matching branches 0 to 9 in fromJson;
   * "video_url" at index 5, for example, fills videoUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image",
      "description", "offer_message", "video_url", "category", "items", "bundles",
      "items_total_price")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * The trailing string is the field name Moshi puts in error messages; the same adapter is still
   * reused for every required string field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "offerMessage")

  private val categoryAdapter: JsonAdapter<RemoteCategory> = moshi.adapter(RemoteCategory::class.java,
      emptySet(), "category")

  private val productListAdapter: JsonAdapter<List<RemoteProduct>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteProduct::class.java),
      emptySet(), "items")

  public override fun fromJson(reader: JsonReader): RemoteRecipe {
    var id: Long? = null
    var name: String? = null
    var image: String? = null
    var description: String? = null
    var offerMessage: String? = null
    var videoUrl: String? = null
    var category: RemoteCategory? = null
    var items: List<RemoteProduct>? = null
    var bundles: List<RemoteProduct>? = null
    var itemTotalPrice: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, an explicit JSON null throws at once. The error names both the
        // Kotlin property and the JSON key, for example videoUrl and video_url.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        // An optional field keeps a JSON null as null. If a key repeats, the later value
        // overwrites the earlier one.
        4 -> offerMessage = nullableStringAdapter.fromJson(reader)
        5 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
            "video_url", reader)
        6 -> category = categoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("category", "category", reader)
        // Both lists are lists of RemoteProduct, so one adapter decodes items and bundles alike.
        7 -> items = productListAdapter.fromJson(reader)
        8 -> bundles = productListAdapter.fromJson(reader)
        9 -> itemTotalPrice = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The key and its whole value, nested or not, are consumed so the reader is left at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null means its key never appeared. An object without
    // "category" throws a missing-property error here even though every other field was read.
    return RemoteRecipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        offerMessage = offerMessage,
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "video_url", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        items = items,
        bundles = bundles,
        itemTotalPrice = itemTotalPrice
        )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteRecipe?) {
    // This adapter cannot write null itself.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("offer_message")
    // A null optional value is still written under its key, with the null output left to the
    // delegate adapter.
    nullableStringAdapter.toJson(writer, value.offerMessage)
    writer.name("video_url")
    stringAdapter.toJson(writer, value.videoUrl)
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("items")
    productListAdapter.toJson(writer, value.items)
    writer.name("bundles")
    productListAdapter.toJson(writer, value.bundles)
    writer.name("items_total_price")
    nullableStringAdapter.toJson(writer, value.itemTotalPrice)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 12 for "RemoteRecipe" and 1 for ')'.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RemoteRecipe").append(')') }
}
