/*
 * Holds the server's reply to a delivery-time query: a success flag, a message, a status code, the
 * list of delivery days under the JSON key "Times", and a mini market id and store id. Gson and
 * Moshi names map each key. For success and message only the Gson name is given, and Moshi's
 * default of the field name matches the key.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class TimeResponse {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @Json(name = "status_code")
    @SerializedName("status_code")
    private Integer statusCode;
    /**
     * Starts as null, so getDays returns null rather than an empty list when "Times" is missing
     * from the reply.
     */
    @Json(name = "Times")
    @SerializedName("Times")
    private List<DeliveryDay> days = null;
    /**
     * Primitive int, so a missing key leaves 0 here, which cannot be told apart from a real id of
     * 0; storeId below behaves the same.
     */
    @Json(name = "mini_market_id")
    @SerializedName("mini_market_id")
    private int miniMarketId;
    @Json(name = "store_id")
    @SerializedName("store_id")
    private int storeId;

    /**
     * @return The days
     */
    public List<DeliveryDay> getDays() {
        return days;
    }

    public String getMessage() {
        return message;
    }

    public int getMiniMarketId() {
        return miniMarketId;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public int getStoreId() {
        return storeId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setDays(List<DeliveryDay> days) {
        this.days = days;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setMiniMarketId(int miniMarketId) {
        this.miniMarketId = miniMarketId;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
