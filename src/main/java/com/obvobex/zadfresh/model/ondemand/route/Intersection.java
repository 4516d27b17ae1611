/*
 * One intersection of a route step as read-only values that Gson fills. The m-prefixed fields map
 * to the plain JSON keys, and each getter returns the parsed value, or null when its key is
 * absent.
 */
package com.obvobex.zadfresh.model.ondemand.route;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One intersection of a Step, as the route service sends it.
 */
public class Intersection {

    @SerializedName("bearings")
    private List<Long> mBearings;
    @SerializedName("entry")
    private List<Boolean> mEntry;
    /**
     * These are boxed Longs, so an absent "in" or "out" stays null rather than 0; unboxing one
     * into a long would then throw.
     */
    @SerializedName("in")
    private Long mIn;
    @SerializedName("out")
    private Long mOut;
    @SerializedName("location")
    private List<Double> mLocation;

    public List<Long> getBearings() {
        return mBearings;
    }

    public List<Boolean> getEntry() {
        return mEntry;
    }

    public Long getIn() {
        return mIn;
    }

    public List<Double> getLocation() {
        return mLocation;
    }

    public Long getOut() {
        return mOut;
    }
}
