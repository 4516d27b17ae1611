/*
 * Holds the wallet entries listed under the "data" key; the list is required.
 */
package com.obvobex.zadfresh.data.network.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteWalletItemsWrapper(
    @Json(name = "data") val data: List<RemoteWalletItems>
)
