/*
 * Top-level envelope of the popups reply: Gson fills the popup itself from "data" and the status
 * fields from "message", "status_code" and "success".
 */
package com.obvobex.zadfresh.model.popups;

import com.google.gson.annotations.SerializedName;

public class PopupsResponse {

    //region Member Variables


    @SerializedName("data")
    private PopupsDetails mPopupsDetails;
    @SerializedName("message")
    private String mMessage;
    /**
     * Boxed Long and Boolean stay null when the reply omits these keys, so callers must check for
     * null before unboxing.
     */
    @SerializedName("status_code")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    //endregion
    //region Getter/Setter ,..
    public String getMessage() {
        return mMessage;
    }

    public PopupsDetails getPopupsDetails() {
        return mPopupsDetails;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setPopupsDetails(PopupsDetails mPopupsDetails) {
        this.mPopupsDetails = mPopupsDetails;
    }

    public void setStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
    //endregion
}
