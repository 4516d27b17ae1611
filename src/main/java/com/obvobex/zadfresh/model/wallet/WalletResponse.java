/*
 * Adds the wallet payload under data to whatever BaseResponse reads. From here the path runs to
 * WalletDetails, then its WalletValues page, then each WalletItem.
 */
package com.obvobex.zadfresh.model.wallet;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class WalletResponse extends BaseResponse {

    @SerializedName("data")
    @Json(name = "data")
    private WalletDetails WalletDetails;

    public WalletDetails getWalletDetails() {
        return WalletDetails;
    }
}
