/*
 * Holds a wallet's item list and balance text, either of which may be null.
 */
package com.obvobex.zadfresh.data.model.wallet

data class Wallet(
    val walletItems: List<WalletItems>?,
    val walletBalance: String?
)
