/*
 * Holds a wallet balance, kept as the raw string read from wallet_money, and the paged wallet
 * items read from items. With no setters or constructor, Gson or Moshi fill both fields
 * reflectively.
 */
package com.obvobex.zadfresh.model.wallet;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class WalletDetails {
    @SerializedName("wallet_money")
    @Json(name = "wallet_money")
    private String walletBalance;

    @SerializedName("items")
    @Json(name = "items")
    private WalletValues WalletValues;

    public String getWalletBalance() {
        return walletBalance;
    }

    public WalletValues getWalletValues() {
        return WalletValues;
    }
}
