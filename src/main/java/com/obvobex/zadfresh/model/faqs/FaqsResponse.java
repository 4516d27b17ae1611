/*
 * Wraps the reply to the FAQ request: the list of FaqsData groups beside message and status
 * fields, read-only and filled by Gson.
 */
package com.obvobex.zadfresh.model.faqs;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FaqsResponse {

    @SerializedName(value = "data")
    private List<FaqsData> data;

    @SerializedName(value = "message")
    private String message;

    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "status_code")
    private Integer statusCode;

    /**
     * Boxed Boolean, so a test such as if (getSuccess()) throws NullPointerException when the key
     * is missing; statusCode unboxes the same way.
     */
    @SerializedName(value = "success")
    private Boolean success;

    public List<FaqsData> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }
}
