package com.obvobex.zadfresh.model.checkoutanddelivery.unavailable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

/**
 * Wraps the list of unavailable-item options found under "data".
 */
public class UnavailableOptionsResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    @Json(name = "data")
    private List<UnAvailableOptions> unAvailableOptions = null;

    public String getMessage() {
        return message;
    }

    /**
     * Returns a new copy each call, so changes to it do not reach this object. It returns null
     * if "data" was absent, because the field starts as null.
     */
    public ArrayList<UnAvailableOptions> getUnavailableOptionsList() {
        return unAvailableOptions == null ? null : new ArrayList<>(unAvailableOptions);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
