/*
 * One waypoint of a directions reply: a nullable distance, a hint string, a name and a location
 * list, held in OsmDirections under waypoints.
 */
package com.obvobex.zadfresh.model.ondemand.route;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Waypoint {

    /**
     * A Double wrapper, unlike the primitive distances in Route and Leg, so an absent value is
     * null rather than 0.0.
     */
    @SerializedName("distance")
    private Double mDistance;
    /**
     * The hint is carried through as text and not interpreted here.
     */
    @SerializedName("hint")
    private String mHint;
    @SerializedName("location")
    private List<Double> mLocation;
    @SerializedName("name")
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
