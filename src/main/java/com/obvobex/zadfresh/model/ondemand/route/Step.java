/*
 * One step inside a Leg: its distance, duration and weight as doubles, a geometry string, name and
 * ref, driving side and mode strings, a Maneuver, and a list of Intersection entries. Gson fills
 * every field from the key in its annotation. Strings, the list and the maneuver are null when
 * absent, and the doubles are 0.0. A Step is reached through Route, then Leg, then Leg.getSteps.
 */
package com.obvobex.zadfresh.model.ondemand.route;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Step {

    @SerializedName("distance")
    private double mDistance;
    @SerializedName("driving_side")
    private String mDrivingSide;
    @SerializedName("duration")
    private double mDuration;
    @SerializedName("geometry")
    private String mGeometry;
    /**
     * Intersection entries are kept in reply order; the list is null, not empty, when the key is
     * missing.
     */
    @SerializedName("intersections")
    private List<Intersection> mIntersections;
    /**
     * A single nested object rather than a list; its bearings and type are read through Maneuver.
     */
    @SerializedName("maneuver")
    private Maneuver mManeuver;
    @SerializedName("mode")
    private String mMode;
    /**
     * Name and ref are separate keys, and either may be null or empty on its own.
     */
    @SerializedName("name")
    private String mName;
    @SerializedName("ref")
    private String mRef;
    @SerializedName("weight")
    private double mWeight;

    public double getDistance() {
        return mDistance;
    }

    public String getDrivingSide() {
        return mDrivingSide;
    }

    public double getDuration() {
        return mDuration;
    }

    public String getGeometry() {
        return mGeometry;
    }

    public List<Intersection> getIntersections() {
        return mIntersections;
    }

    public Maneuver getManeuver() {
        return mManeuver;
    }

    public String getMode() {
        return mMode;
    }

    public String getName() {
        return mName;
    }

    public String getRef() {
        return mRef;
    }

    public double getWeight() {
        return mWeight;
    }

    public void setDistance(double mDistance) {
        this.mDistance = mDistance;
    }

    public void setDrivingSide(String mDrivingSide) {
        this.mDrivingSide = mDrivingSide;
    }

    public void setDuration(double mDuration) {
        this.mDuration = mDuration;
    }

    public void setGeometry(String mGeometry) {
        this.mGeometry = mGeometry;
    }

    public void setIntersections(List<Intersection> mIntersections) {
        this.mIntersections = mIntersections;
    }

    public void setManeuver(Maneuver mManeuver) {
        this.mManeuver = mManeuver;
    }

    public void setMode(String mMode) {
        this.mMode = mMode;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setRef(String mRef) {
        this.mRef = mRef;
    }

    public void setWeight(double mWeight) {
        this.mWeight = mWeight;
    }
}
