/*
 * Reads and writes RemoteOrderStatus as a JSON object, using one delegate adapter per field that
 * it takes from Moshi at construction. fromJson matches each key by its index in the options table
 * and stores the value in a nullable local. It skips unknown keys and builds the object only after
 * the closing brace. This order lets it tell a null-valued field from a missing one. toJson writes
 * all four keys in a fixed order and includes ordering even when that is null.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.moshi.color.HexColor

class RemoteOrderStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteOrderStatus>() {
  /**
   * selectName returns an index from 0 to 3 in this order, so the order must match the branches of
   * the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "color", "ordering")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  // The qualifier annotations are read back from this field by name.
  @field:HexColor
  private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(javaClass, "intAtHexColorAdapter"), "color")

  /**
   * Uses the boxed Int type so that this delegate can return null, because ordering is the one
   * field without a null check.
   */
  private val orderingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ordering")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RemoteOrderStatus").append(')') }

  override fun fromJson(reader: JsonReader): RemoteOrderStatus {
    var id: Long? = null
    var name: String? = null
    var color: Int? = null
    var ordering: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws here at once, unlike an absent key, which is
        // caught only after endObject.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> color = intAtHexColorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("color", "color", reader)
        // ordering is null both when the key holds JSON null and when the key is absent.
        3 -> ordering = orderingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key never seen throws here; for example, a body with only name and color fails
    // on id.
    return RemoteOrderStatus(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        ordering = ordering
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteOrderStatus?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("color")
    intAtHexColorAdapter.toJson(writer, value.color)
    writer.name("ordering")
    orderingAdapter.toJson(writer, value.ordering)
    writer.endObject()
  }
}
