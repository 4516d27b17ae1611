package com.obvobex.zadfresh.model.tickets.DisplayTickets;

import com.google.gson.annotations.SerializedName;

/**
 * One ticket of the user's list. id is boxed, so it is null when absent.
 */
public class UserTickets {

    @SerializedName("id")
    private Integer id;
    @SerializedName("order_code")
    private String orderCode;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("user_description")
    private String userDescription;

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getUserDescription() {
        return userDescription;
    }
}
