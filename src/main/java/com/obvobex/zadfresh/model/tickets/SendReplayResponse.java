/*
 * Reply that adds to BaseResponse the SendReplayDetails read from data, or null when data is
 * absent.
 */
package com.obvobex.zadfresh.model.tickets;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SendReplayResponse extends BaseResponse {

    @SerializedName("data")
    public SendReplayDetails sendReplayDetails;

    public SendReplayDetails getSendReplayDetails() {
        return sendReplayDetails;
    }
}
