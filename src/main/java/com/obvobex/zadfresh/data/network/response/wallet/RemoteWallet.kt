/*
 * Maps a wallet JSON object; the items wrapper and the balance text may both be null or absent.
 */
package com.obvobex.zadfresh.data.network.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteWallet(
    @Json(name = "items") val walletItemsWrapper: RemoteWalletItemsWrapper?,
    @Json(name = "wallet_money") val walletBalance: String?
)
