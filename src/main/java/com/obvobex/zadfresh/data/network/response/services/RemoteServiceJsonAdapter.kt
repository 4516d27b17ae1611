/*
 * Parses and writes RemoteService JSON with one reused adapter per value type: a Long adapter for
 * id, a single String adapter shared by the four required text fields, and a nullable Long adapter
 * for both optional ids. Reading collects each field into a nullable local, so an explicit null
 * fails at its key, while a missing required field is only reported after the object closes.
 */
package com.obvobex.zadfresh.data.network.response.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteServiceJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteService>() {
  /**
   * Indices follow this order: id 0, name 1, description 2, image 3, key 4, nearest_branch_id 5,
   * related_id 6. The when branches depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "image", "key", "nearest_branch_id", "related_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")

  /**
   * This one adapter serves name, description, image and key, despite the "name" label passed
   * here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), "nearestBranchId")

  override fun fromJson(reader: JsonReader): RemoteService {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var image: String? = null
    var key: String? = null
    var nearestBranchId: Long? = null
    var relatedId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Each required string is null-checked at its own key, e.g. {"description": null} throws
        // naming description.
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        4 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // An absent and a null branch id both end as null here, so the two cases cannot be told
        // apart afterwards.
        5 -> nearestBranchId = nullableLongAdapter.fromJson(reader)
        6 -> relatedId = nullableLongAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run in field order, so an object missing both name and key reports name
    // first.
    return RemoteService(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        nearestBranchId = nearestBranchId,
        relatedId = relatedId
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteService?) {
    // Null values are refused. Callers needing them must wrap with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    // Keys are written in the same order as the options table.
    writer.name("nearest_branch_id")
    nullableLongAdapter.toJson(writer, value.nearestBranchId)
    writer.name("related_id")
    nullableLongAdapter.toJson(writer, value.relatedId)
    writer.endObject()
  }

  /**
   * 35 is the exact length: 21 for the prefix, 13 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RemoteService").append(')')
    }
}
