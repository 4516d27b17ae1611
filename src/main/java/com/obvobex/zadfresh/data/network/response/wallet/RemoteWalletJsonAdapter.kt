/*
 * Converts the outer wallet object. It passes the "items" value to the adapter Moshi resolves for
 * RemoteWalletItemsWrapper and reads "wallet_money" as plain text. Both fields are optional, so a
 * missing or null key never makes this adapter throw by itself; errors can still come from the
 * nested adapter.
 */
package com.obvobex.zadfresh.data.network.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** JsonAdapter for [RemoteWallet]. */
class RemoteWalletJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteWallet>() {
  /**
   * Branch 0 handles "items" and branch 1 handles "wallet_money", following this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "wallet_money")
  private val wrapperAdapter: JsonAdapter<RemoteWalletItemsWrapper?> =
      moshi.adapter(RemoteWalletItemsWrapper::class.java, emptySet(), "walletItemsWrapper")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "walletBalance")

  override fun fromJson(reader: JsonReader): RemoteWallet {
    var walletItemsWrapper: RemoteWalletItemsWrapper? = null
    var walletBalance: String? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null for items is stored as null.
        0 -> walletItemsWrapper = wrapperAdapter.fromJson(reader)
        1 -> walletBalance = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields RemoteWallet(null, null), since neither field is checked for
    // absence.
    return RemoteWallet(walletItemsWrapper, walletBalance)
  }

  override fun toJson(writer: JsonWriter, value: RemoteWallet?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    wrapperAdapter.toJson(writer, value.walletItemsWrapper)
    writer.name("wallet_money")
    stringAdapter.toJson(writer, value.walletBalance)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RemoteWallet").append(')')
  }
}
