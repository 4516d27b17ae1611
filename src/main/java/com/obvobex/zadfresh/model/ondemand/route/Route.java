/*
 * One route option: overall distance, duration and weight, a weight name, a geometry string and
 * the Leg list that splits it. Route sits in OsmDirections under routes and is the top of the
 * Route, Leg, Step, Maneuver chain.
 */
package com.obvobex.zadfresh.model.ondemand.route;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Route {

    @SerializedName("distance")
    private double mDistance;
    @SerializedName("duration")
    private double mDuration;
    /**
     * Kept as an opaque string; turning it into points is left to the caller.
     */
    @SerializedName("geometry")
    private String mGeometry;
    /**
     * Null when the legs key is missing.
     */
    @SerializedName("legs")
    private List<Leg> mLegs;
    /**
     * Defaults to 0.0 when absent, like distance and duration.
     */
    @SerializedName("weight")
    private double mWeight;
    @SerializedName("weight_name")
    private String mWeightName;

    public double getDistance() {
        return mDistance;
    }

    public double getDuration() {
        return mDuration;
    }

    public String getGeometry() {
        return mGeometry;
    }

    public List<Leg> getLegs() {
        return mLegs;
    }

    public double getWeight() {
        return mWeight;
    }

    public String getWeightName() {
        return mWeightName;
    }

    public void setDistance(double mDistance) {
        this.mDistance = mDistance;
    }

    public void setDuration(double mDuration) {
        this.mDuration = mDuration;
    }

    public void setGeometry(String mGeometry) {
        this.mGeometry = mGeometry;
    }

    public void setLegs(List<Leg> mLegs) {
        this.mLegs = mLegs;
    }

    public void setWeight(double mWeight) {
        this.mWeight = mWeight;
    }

    public void setWeightName(String mWeightName) {
        this.mWeightName = mWeightName;
    }
}
