/*
 * One leg of a route: its distance, duration, weight, summary text and the Step list in reply
 * order, nested in Route under legs.
 */
package com.obvobex.zadfresh.model.ondemand.route;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Leg {

    /**
     * Primitive doubles default to 0.0 when a key is missing, so a zero here can mean either a
     * real zero or an absent key.
     */
    @SerializedName("distance")
    private double mDistance;
    @SerializedName("duration")
    private double mDuration;
    /**
     * Null if the reply has no steps key, so callers must check before iterating.
     */
    @SerializedName("steps")
    private List<Step> mSteps;
    @SerializedName("summary")
    private String mSummary;
    @SerializedName("weight")
    private double mWeight;

    public double getDistance() {
        return mDistance;
    }

    public double getDuration() {
        return mDuration;
    }

    public List<Step> getSteps() {
        return mSteps;
    }

    public String getSummary() {
        return mSummary;
    }

    public double getWeight() {
        return mWeight;
    }

    public void setDistance(double mDistance) {
        this.mDistance = mDistance;
    }

    public void setDuration(double mDuration) {
        this.mDuration = mDuration;
    }

    public void setSteps(List<Step> mSteps) {
        this.mSteps = mSteps;
    }

    public void setSummary(String mSummary) {
        this.mSummary = mSummary;
    }

    public void setWeight(double mWeight) {
        this.mWeight = mWeight;
    }
}
