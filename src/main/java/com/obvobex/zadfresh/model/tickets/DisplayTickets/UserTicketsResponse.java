/*
 * Top-level reply for the ticket list: status_code and success plus the page details under data.
 * It does not extend BaseResponse, so it reads these keys itself.
 */
package com.obvobex.zadfresh.model.tickets.DisplayTickets;

import com.google.gson.annotations.SerializedName;

public class UserTicketsResponse {

    @SerializedName("status_code")
    private Integer statusCode;
    /**
     * Boxed, so it is null when success is absent. Unboxing it in a condition then throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("data")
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
