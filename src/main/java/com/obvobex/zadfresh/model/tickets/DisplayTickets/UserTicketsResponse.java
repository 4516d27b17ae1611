package com.obvobex.zadfresh.model.tickets.DisplayTickets;

import unnamed.JsonFieldName;

/**
 * Does not extend BaseResponse. It carries its own status_code and success.
 */
public class UserTicketsResponse {

    @JsonFieldName("status_code")
    private Integer statusCode;
    /**
     * Boxed, so it is null when absent, and unboxing it in a condition then throws
     * NullPointerException.
     */
    @JsonFieldName("success")
    private Boolean success;
    @JsonFieldName("data")
    private TicketsResponseDetails ticketsResponseDetails;

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public TicketsResponseDetails getTicketsResponseDetails() {
        return ticketsResponseDetails;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTicketsResponseDetails(TicketsResponseDetails ticketsResponseDetails) {
        this.ticketsResponseDetails = ticketsResponseDetails;
    }
}
