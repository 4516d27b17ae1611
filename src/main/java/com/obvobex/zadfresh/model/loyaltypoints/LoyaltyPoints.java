package com.obvobex.zadfresh.model.loyaltypoints;

import unnamed.JsonFieldName;

public class LoyaltyPoints {

    /**
     * Points arrive as a string, so parse them before doing arithmetic.
     */
    @JsonFieldName("points")
    private String Points;

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }
}
