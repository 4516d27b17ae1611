package com.obvobex.zadfresh.model.location;

import unnamed.JsonFieldName;

/**
 * Wraps a single market under "data". statusCode and success are boxed and stay null unless set,
 * so unboxing them directly can throw.
 */
public class MarketResponse {

    @JsonFieldName("city_id")
    private String cityId;

    @JsonFieldName("data")
    private Market market;

    @JsonFieldName("status_code")
    private Integer statusCode;

    @JsonFieldName("success")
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
