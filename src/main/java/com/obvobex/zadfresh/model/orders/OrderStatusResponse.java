/*
 * Maps an order status reply with Gson: a success flag and codes, the order itself, the assigned
 * shopper and chat data. It declares its own success and status_code fields instead of extending
 * BaseResponse. The boxed fields success, statusCode and isConfirmedFirstOrder stay null when
 * their keys are missing. The primitive fields statusId and shopperChatEnabled become 0 instead.
 */
package com.obvobex.zadfresh.model.orders;

import com.obvobex.zadfresh.model.chat.Shopper;

import com.google.gson.annotations.SerializedName;

public class OrderStatusResponse {

    @SerializedName(value = "success")
    private Boolean success;

    @SerializedName(value = "status_code")
    private Integer statusCode;

    /**
     * A bare status number sent beside the order; the order's own Status carries its own id.
     */
    @SerializedName(value = "status_id")
    private int statusId;

    @SerializedName(value = "is_confirmed_first_order")
    private Integer isConfirmedFirstOrder;

    @SerializedName(value = "order")
    private Order order;

    @SerializedName(value = "shopper")
    private Shopper shopper;

    /**
     * Nested chat and contact data; it is null when the key is absent.
     */
    @SerializedName(value = "pace_data")
    private PaceData paceData;

    /**
     * An int rather than a boolean, so callers compare numbers; a missing key reads as 0.
     */
    @SerializedName(value = "shopper_chat_enabled")
    private int shopperChatEnabled;


    public Integer getIsConfirmedFirstOrder() {
        return isConfirmedFirstOrder;
    }

    public Order getOrder() {
        return order;
    }

    public PaceData getPaceData() {
        return paceData;
    }

    public Shopper getShopper() {
        return shopper;
    }

    public int getShopperChatEnabled() {
        return shopperChatEnabled;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public int getStatusId() {
        return statusId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setIsConfirmedFirstOrder(Integer isConfirmedFirstOrder) {
        this.isConfirmedFirstOrder = isConfirmedFirstOrder;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setPaceData(PaceData paceData) {
        this.paceData = paceData;
    }

    public void setShopper(Shopper shopper) {
        this.shopper = shopper;
    }

    public void setShopperChatEnabled(int shopperChatEnabled) {
        this.shopperChatEnabled = shopperChatEnabled;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
