/*
 * Describes a Step's maneuver: bearings before and after, a location as a list of numbers, and a
 * type string.
 */
package com.obvobex.zadfresh.model.ondemand.route;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Maneuver {

    /**
     * Bearings are Long wrappers, so a missing key stays null, and unboxing one into a long throws
     * in that case.
     */
    @SerializedName("bearing_after")
    private Long mBearingAfter;
    @SerializedName("bearing_before")
    private Long mBearingBefore;
    /**
     * Holds the coordinates in the order the reply gives them; the list length is not checked
     * here.
     */
    @SerializedName("location")
    private List<Double> mLocation;
    @SerializedName("type")
    private String mType;

    public Long getBearingAfter() {
        return mBearingAfter;
    }

    public Long getBearingBefore() {
        return mBearingBefore;
    }

    public List<Double> getLocation() {
        return mLocation;
    }

    public String getType() {
        return mType;
    }

    public void setBearingAfter(Long mBearingAfter) {
        this.mBearingAfter = mBearingAfter;
    }

    public void setBearingBefore(Long mBearingBefore) {
        this.mBearingBefore = mBearingBefore;
    }

    public void setLocation(List<Double> mLocation) {
        this.mLocation = mLocation;
    }

    public void setType(String mType) {
        this.mType = mType;
    }
}
