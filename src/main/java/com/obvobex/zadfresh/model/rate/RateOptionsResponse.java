/*
 * Wraps a rating-options reply: Gson fills in message and reads the JSON "data" array into a list
 * of RateOptions.
 */
package com.obvobex.zadfresh.model.rate;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RateOptionsResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<RateOptions> rateOptionsList = null;

    public String getMessage() {
        return message;
    }

    public List<RateOptions> getRateOptionsList() {
        return rateOptionsList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRateOptionsList(List<RateOptions> rateOptionsList) {
        this.rateOptionsList = rateOptionsList;
    }
}
