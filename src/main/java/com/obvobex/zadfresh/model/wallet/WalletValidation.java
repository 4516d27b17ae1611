/*
 * Carries the message, status code and success flag of a wallet validation reply, mapped the same
 * way for Gson and Moshi.
 */
package com.obvobex.zadfresh.model.wallet;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class WalletValidation {
    @SerializedName("message")
    @Json(name = "message")
    private String mMessage;

    @SerializedName("status_code")
    @Json(name = "status_code")
    private int mStatusCode;

    @SerializedName("success")
    @Json(name = "success")
    private Boolean mSuccess;

    public String getMessage() {
        return mMessage;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setStatusCode(int mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
