/*
 * Parses and writes the search response envelope. Only the data key is read, and its array goes to
 * Moshi's list adapter for RemoteSearchCategory. Every other key is skipped. A missing or null
 * data key raises a JsonDataException instead of yielding an empty list.
 */
package com.obvobex.zadfresh.data.network.response.market.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteSearchWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteSearchWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * categories is the Kotlin property name. The errors below report both it and the JSON key data.
   */
  private val categoriesAdapter: JsonAdapter<List<RemoteSearchCategory>> =
      moshi.adapter<List<RemoteSearchCategory>>(Types.newParameterizedType(List::class.java,
      RemoteSearchCategory::class.java), emptySet(), "categories")

  /**
   * 41 is the length of "GeneratedJsonAdapter(RemoteSearchWrapper)".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemoteSearchWrapper").append(')') }

  override fun fromJson(reader: JsonReader): RemoteSearchWrapper {
    var categories: List<RemoteSearchCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categories = categoriesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categories", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteSearchWrapper(
        categories = categories ?: throw Util.missingProperty("categories", "data", reader)
    )
  }

  /**
   * Writes the list under data, the same key that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: RemoteSearchWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
