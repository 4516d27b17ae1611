/*
 * Fetches one page of wallet data from the remote source and converts the response's data field
 * with toWallet.
 */
package com.obvobex.zadfresh.data.repository.wallet

import com.obvobex.zadfresh.data.model.wallet.Wallet
import unnamed.WalletRemoteDataSource
import unnamed.toWallet

class WalletRepository(private val remoteDataSource: WalletRemoteDataSource) {

    suspend fun getWallet(page: Int): Wallet = remoteDataSource.getWallet(page).data.toWallet()
}
