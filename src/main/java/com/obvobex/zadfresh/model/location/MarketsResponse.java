/*
 * Gson model for a response carrying a list of Market objects under "data", together with a city
 * id, a status code and a success flag.
 */
package com.obvobex.zadfresh.model.location;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MarketsResponse {

    /**
     * A primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("city_id")
    private int cityId;

    @SerializedName("status_code")
    private Integer statusCode;

    @SerializedName("success")
    private Boolean success;

    /**
     * Stays null when "data" is absent; callers of getMarketList must handle null as well as an
     * empty list.
     */
    @SerializedName("data")
    private List<Market> marketList = null;

    public int getCityId() {
        return cityId;
    }

    public List<Market> getMarketList() {
        return marketList;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * The parameter type is ArrayList, although the field and its getter use List.
     */
    public void setMarketList(ArrayList<Market> marketList) {
        this.marketList = marketList;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
