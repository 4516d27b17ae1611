/*
 * Streams one wallet-entry JSON object into RemoteWalletItems and writes it back. fromJson gathers
 * each known key into a nullable local and skips unknown ones. It then requires every field before
 * calling the constructor. toJson emits all seven keys in the same fixed order as the options
 * list. Four text fields share one String adapter, while color uses a separate Int adapter picked
 * by its HexColor qualifier.
 */
package com.obvobex.zadfresh.data.network.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.moshi.color.HexColor

/** JsonAdapter for [RemoteWalletItems]. */
class RemoteWalletItemsJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteWalletItems>() {
  /**
   * selectName returns positions in this list, so "is_used" gives 3 and must match branch 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "amount", "color", "is_used",
      "status", "title", "expire_date")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  /**
   * The qualifiers are read from this field by name through reflection, so renaming the property
   * also requires changing the string passed below.
   */
  @field:HexColor
  private val intAtHexColorAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(RemoteWalletItemsJsonAdapter::class.java,
      "intAtHexColorAdapter"), "color")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "isUsed")

  override fun fromJson(reader: JsonReader): RemoteWalletItems {
    var id: Int? = null
    var amount: String? = null
    var color: Int? = null
    var isUsed: Long? = null
    var status: String? = null
    var title: String? = null
    var expireDate: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null at once, and the exception carries both the
        // Kotlin property name and the JSON key, such as isUsed and is_used.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        2 -> color = intAtHexColorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
        3 -> isUsed = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isUsed", "is_used", reader)
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        6 -> expireDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireDate", "expire_date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the absence checks, so a missing field is reported only after the
    // whole object has been consumed.
    reader.endObject()
    // Absence checks run in constructor order. For {"id": 5, "amount": "10"}, the error names
    // color, the first missing field, even though status and the others are also absent.
    return RemoteWalletItems(id ?: throw Util.missingProperty("id", "id", reader),amount ?: throw Util.missingProperty("amount", "amount", reader),color ?: throw Util.missingProperty("color", "color", reader),isUsed ?: throw Util.missingProperty("isUsed", "is_used", reader),status ?: throw Util.missingProperty("status", "status", reader),title ?: throw Util.missingProperty("title", "title", reader),expireDate ?: throw Util.missingProperty("expireDate", "expire_date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteWalletItems?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("color")
    intAtHexColorAdapter.toJson(writer, value.color)
    writer.name("is_used")
    longAdapter.toJson(writer, value.isUsed)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("expire_date")
    stringAdapter.toJson(writer, value.expireDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RemoteWalletItems").append(')')
  }
}
