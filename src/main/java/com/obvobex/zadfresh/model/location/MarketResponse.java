/*
 * Gson model for a response carrying a single Market under "data", together with a city id, a
 * status code and a success flag.
 */
package com.obvobex.zadfresh.model.location;

import com.google.gson.annotations.SerializedName;

public class MarketResponse {

    /**
     * Mapped as a String here, so the JSON value arrives as text.
     */
    @SerializedName("city_id")
    private String cityId;

    @SerializedName("data")
    private Market market;

    @SerializedName("status_code")
    private Integer statusCode;

    /**
     * Boxed, so callers get null instead of false when the key is missing; unboxing it directly
     * can throw.
     */
    @SerializedName("success")
    private Boolean success;

    public String getCityId() {
        return cityId;
    }

    public Market getMarket() {
        return market;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setMarket(Market market) {
        this.market = market;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
