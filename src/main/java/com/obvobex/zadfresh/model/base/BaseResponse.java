package com.obvobex.zadfresh.model.base;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Common status fields of the server replies. success and statusCode are primitives, so a missing
 * key reads false and 0.
 */
public class BaseResponse {

    @SerializedName("success")
    private boolean success;
    @Json(name = "status_code")
    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }
}
