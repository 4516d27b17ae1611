/*
 * Extends BaseResponse with the data key, which Gson reads into a LoyaltyPoints object.
 */
package com.obvobex.zadfresh.model.loyaltypoints;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class LoyaltyPointsResponse extends BaseResponse{

    @SerializedName("data")
    private LoyaltyPoints LoyaltyPoints;

    /**
     * Returns null when the reply has no data key.
     */
    public com.obvobex.zadfresh.model.loyaltypoints.LoyaltyPoints getLoyaltyPoints() {
        return LoyaltyPoints;
    }

    public void setLoyaltyPoints(com.obvobex.zadfresh.model.loyaltypoints.LoyaltyPoints loyaltyPoints) {
        LoyaltyPoints = loyaltyPoints;
    }
}
