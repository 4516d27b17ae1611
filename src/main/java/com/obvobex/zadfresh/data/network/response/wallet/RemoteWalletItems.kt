/*
 * Maps one wallet entry from JSON. All seven fields are non-null, and the color is an Int read
 * through the HexColor qualifier rather than the plain Int adapter.
 */
package com.obvobex.zadfresh.data.network.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.moshi.color.HexColor

@JsonClass(generateAdapter = true)
class RemoteWalletItems(
    @Json(name = "id") val id: Int,
    @Json(name = "amount") val amount: String,
    @HexColor @Json(name = "color") val color: Int,
    @Json(name = "is_used") val isUsed: Long,
    @Json(name = "status") val status: String,
    @Json(name = "title") val title: String,
    @Json(name = "expire_date") val expireDate: String
)
