/*
 * Reads and writes RemoteUser JSON by hand. fromJson streams the object's keys into local
 * variables, then builds the user once the object closes. toJson writes all five keys in a fixed
 * order. One nullable String adapter serves all four text fields, and a second adapter, chosen
 * through the ToDate qualifier, handles the date.
 */
package com.obvobex.zadfresh.data.network.response.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.obvobex.zadfresh.data.network.moshi.date.ToDate
import java.util.Date

/** JsonAdapter for [RemoteUser]. */
class RemoteUserJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteUser>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 4 must follow this
   * order; for example "last_name" yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "email", "id",
      "first_name", "last_name", "date")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  @ToDate
  private val dateAtToDateAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java,
      Types.getFieldJsonQualifierAnnotations(RemoteUserJsonAdapter::class.java,
      "dateAtToDateAdapter"), "date")

  override fun fromJson(reader: JsonReader): RemoteUser {
    var email: String? = null
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    // Starts as null so that a missing key can be detected after the loop.
    var date: Date? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader)
        1 -> userId = stringAdapter.fromJson(reader)
        2 -> firstName = stringAdapter.fromJson(reader)
        3 -> lastName = stringAdapter.fromJson(reader)
        // An explicit JSON null for date throws here, while an absent key is caught only after the
        // loop.
        4 -> date = dateAtToDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent text fields stay null, and a repeated key keeps its last value; if "date" never
    // appeared, missingProperty is thrown instead of building a user.
    return RemoteUser(email, userId, firstName, lastName, date ?: throw Util.missingProperty("date", "date", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteUser?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("date")
    dateAtToDateAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RemoteUser").append(')')
  }
}
