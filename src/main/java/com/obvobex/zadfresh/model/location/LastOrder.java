/*
 * Holds the summary of one earlier order as Gson reads it from a JSON object: numeric id, order
 * code, total price and creation time. The price and the timestamp stay as the raw strings the
 * server sends, so any parsing, arithmetic or date formatting is up to the caller.
 */
package com.obvobex.zadfresh.model.location;

import com.google.gson.annotations.SerializedName;

public class LastOrder {
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("order_code")
    private String orderCode;
    /**
     * Kept as text exactly as received; nothing here checks that it is a valid number.
     */
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Gson does not call this constructor, since it is not no-arg; it sets the annotated fields
     * directly, so this is only for building an instance in code.
     */
    public LastOrder(int orderId, String orderCode, String totalPrice, String createdAt) {
        this.orderId = orderId;
        this.orderCode = orderCode;
        this.totalPrice = totalPrice;
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
