package com.obvobex.zadfresh.model.faqs;

import java.util.List;

import unnamed.JsonFieldName;

/**
 * Unlike DiscountAndBannerResponse, this does not extend BaseResponse and declares its own status
 * fields. success is a Boolean, so a missing key gives null, not false.
 */
public class FaqsResponse {

    @JsonFieldName(value = "data")
    private List<FaqsData> data;

    @JsonFieldName(value = "message")
    private String message;

    @JsonFieldName(value = "status")
    private String status;

    @JsonFieldName(value = "status_code")
    private Integer statusCode;

    @JsonFieldName(value = "success")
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
