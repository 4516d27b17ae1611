/*
 * Wraps the points key of a loyalty reply, kept as the raw string, so callers parse it themselves.
 */
package com.obvobex.zadfresh.model.loyaltypoints;

import com.google.gson.annotations.SerializedName;

public class LoyaltyPoints {

    @SerializedName("points")
    private String Points;

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }
}
