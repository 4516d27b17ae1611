package com.obvobex.zadfresh.model.wallet;

import com.obvobex.zadfresh.model.base.BaseResponse;

import unnamed.g54;
import unnamed.nb3;

/**
 * Adds wallet details to the base response; the getter returns null when the field was never set.
 */
public class WalletResponse extends BaseResponse {

    @nb3("data")
    @g54(name = "data")
    private WalletDetails WalletDetails;

    public WalletDetails getWalletDetails() {
        return WalletDetails;
    }
}
