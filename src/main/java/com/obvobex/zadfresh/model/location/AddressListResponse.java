/*
 * Gson model for a response whose JSON "data" array becomes a list of UserLocation objects,
 * alongside whatever fields BaseResponse maps.
 */
package com.obvobex.zadfresh.model.location;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddressListResponse extends BaseResponse {


    /**
     * Stays null when the JSON has no "data" key, so callers of getUserLocations must handle null
     * as well as an empty list.
     */
    @SerializedName("data")
    private List<UserLocation> userLocation = null;

    public List<UserLocation> getUserLocations() {
        return userLocation;
    }

    public void setUserLocation(List<UserLocation> userLocation) {
        this.userLocation = userLocation;
    }
}
