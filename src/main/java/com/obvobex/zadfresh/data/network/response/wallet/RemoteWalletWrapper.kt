/*
 * Holds the RemoteWallet under the response's "data" key, which must not be null.
 */
package com.obvobex.zadfresh.data.network.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteWalletWrapper(
    @Json(name = "data") val data: RemoteWallet
)
