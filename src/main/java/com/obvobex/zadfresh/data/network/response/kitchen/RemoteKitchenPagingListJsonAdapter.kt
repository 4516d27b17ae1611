/*
 * Converts a JSON object with "data", "meta" and "banners" keys into a RemoteKitchenPagingList and
 * back, using one delegate adapter per value, each fetched once from the Moshi instance at
 * construction. fromJson accepts the keys in any order and leaves absent meta or banners null, but
 * fails when "data" is missing or null. toJson always writes all three keys in a fixed order.
 */
package com.obvobex.zadfresh.data.network.response.kitchen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.response.PagingMeta

public class RemoteKitchenPagingListJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteKitchenPagingList>() {
  /**
   * Each name's position is the index selectName returns, so branches 0, 1 and 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta", "banners")

  private val recipesAdapter: JsonAdapter<List<RemoteRecipe>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteRecipe::class.java),
      emptySet(), "recipes")

  private val metaDataAdapter: JsonAdapter<PagingMeta?> = moshi.adapter(PagingMeta::class.java,
      emptySet(), "metaData")

  private val bannersAdapter: JsonAdapter<List<RemoteKitchenBanner>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteKitchenBanner::class.java),
      emptySet(), "banners")

  public override fun fromJson(reader: JsonReader): RemoteKitchenPagingList {
    var recipes: List<RemoteRecipe>? = null
    var metaData: PagingMeta? = null
    var banners: List<RemoteKitchenBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The model's recipes is non-null, so an explicit JSON null for "data" throws here instead
        // of becoming an empty list.
        0 -> recipes = recipesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("recipes", "data", reader)
        1 -> metaData = metaDataAdapter.fromJson(reader)
        2 -> banners = bannersAdapter.fromJson(reader)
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
    // Reaching this point with recipes still null means "data" never appeared, which throws a
    // missing-property error.
    return RemoteKitchenPagingList(
        recipes = recipes ?: throw Util.missingProperty("recipes", "data", reader),
        metaData = metaData,
        banners = banners
        )
  }

  public override fun toJson(writer: JsonWriter, value: RemoteKitchenPagingList?) {
    // This adapter cannot write null itself.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    recipesAdapter.toJson(writer, value.recipes)
    writer.name("meta")
    // A null meta or banners still gets its key, followed by whatever the delegate adapter writes
    // for null.
    metaDataAdapter.toJson(writer, value.metaData)
    writer.name("banners")
    bannersAdapter.toJson(writer, value.banners)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 23 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RemoteKitchenPagingList").append(')') }
}
