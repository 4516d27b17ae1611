package com.obvobex.zadfresh.model.wallet;

import unnamed.g54;
import unnamed.nb3;

/**
 * Balance stays a String, so callers must parse it before any arithmetic; items have no setter.
 */
public class WalletDetails {
    @nb3("wallet_money")
    @g54(name = "wallet_money")
    private String walletBalance;

    @nb3("items")
    @g54(name = "items")
    private WalletValues WalletValues;

    public String getWalletBalance() {
        return walletBalance;
    }

    public WalletValues getWalletValues() {
        return WalletValues;
    }
}
