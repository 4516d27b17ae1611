/*
 * Converts JSON objects to and from RemoteSearchCategory. fromJson collects id, name and products
 * into nullable locals while scanning keys, and skips keys it does not know. It builds the
 * category only once the object is closed, so all three keys must appear with non-null values.
 * Products are passed to a list adapter obtained from Moshi for RemoteProduct elements, so nested
 * product parsing happens there.
 */
package com.obvobex.zadfresh.data.network.response.market.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct

class RemoteSearchCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteSearchCategory>() {
  /**
   * The indexes 0 to 2 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "products")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * The type is built with Types.newParameterizedType because Kotlin class literals cannot carry
   * the List element type.
   */
  private val productsAdapter: JsonAdapter<List<RemoteProduct>> =
      moshi.adapter<List<RemoteProduct>>(Types.newParameterizedType(List::class.java,
      RemoteProduct::class.java), emptySet(), "products")

  /**
   * 42 is the length of "GeneratedJsonAdapter(RemoteSearchCategory)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RemoteSearchCategory").append(')') }

  override fun fromJson(reader: JsonReader): RemoteSearchCategory {
    var id: Long? = null
    var name: String? = null
    var products: List<RemoteProduct>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull here, and a missing key throws missingProperty
        // after the loop. An empty products array is accepted.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For a repeated key, the last occurrence is the one passed to the constructor.
    return RemoteSearchCategory(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  /**
   * Keys are written in the order id, name, products, so fromJson can read this output back.
   */
  override fun toJson(writer: JsonWriter, value: RemoteSearchCategory?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
