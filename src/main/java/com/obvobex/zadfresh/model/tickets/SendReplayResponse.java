package com.obvobex.zadfresh.model.tickets;

import com.obvobex.zadfresh.model.base.BaseResponse;

import unnamed.JsonFieldName;

public class SendReplayResponse extends BaseResponse {

    /**
     * A public field with a getter but no setter.
     */
    @JsonFieldName("data")
    public SendReplayDetails sendReplayDetails;

    public SendReplayDetails getSendReplayDetails() {
        return sendReplayDetails;
    }
}
