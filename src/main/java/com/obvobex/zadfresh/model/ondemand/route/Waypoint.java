package com.obvobex.zadfresh.model.ondemand.route;

import java.util.List;

import unnamed.JsonFieldName;

public class Waypoint {

    /**
     * Distance is a boxed Double here, unlike the primitive doubles in Leg and Step, so it can be
     * null.
     */
    @JsonFieldName("distance")
    private Double mDistance;
    @JsonFieldName("hint")
    private String mHint;
    /**
     * Location stays null if never set.
     */
    @JsonFieldName("location")
    private List<Double> mLocation;
    @JsonFieldName("name")
    private String mName;

    public Double getDistance() {
        return mDistance;
    }

    public String getHint() {
        return mHint;
    }

    public List<Double> getLocation() {
        return mLocation;
    }

    public String getName() {
        return mName;
    }

    public void setDistance(Double mDistance) {
        this.mDistance = mDistance;
    }

    public void setHint(String mHint) {
        this.mHint = mHint;
    }

    public void setLocation(List<Double> mLocation) {
        this.mLocation = mLocation;
    }

    public void setName(String mName) {
        this.mName = mName;
    }
}
