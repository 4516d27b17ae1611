/*
 * Holds one wallet entry's amount, colour, status, title and expiry text.
 */
package com.obvobex.zadfresh.data.model.wallet

data class WalletItems(
    val id: Int,
    val amount: String,
    val color: Int,
    val isUsed: Long,
    val status: String,
    val title: String,
    val expireDate: String
)
