/*
 * Holds a directions reply on top of BaseResponse: a list of Route objects, a list of Waypoint
 * objects, and market distance and fee strings. It is the data payload of RoutResponse. Two
 * accessor pairs, with and without the m prefix, read and write the same two list fields, so a
 * value set through one pair is seen through the other.
 */
package com.obvobex.zadfresh.model.ondemand.route;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OsmDirections extends BaseResponse {

    @SerializedName("routes")
    private List<Route> mRoutes;
    @SerializedName("waypoints")
    private List<Waypoint> mWaypoints;

    /**
     * Distance and fee arrive as strings, so callers parse them before any arithmetic.
     */
    @SerializedName("market_distance")
    private String MarketDistance;

    @SerializedName("market_fees")
    private String MarketFees;

    public String getMarketDistance() {
        return MarketDistance;
    }

    public String getMarketFees() {
        return MarketFees;
    }

    public List<Route> getRoutes() {
        return mRoutes;
    }

    public List<Waypoint> getWaypoints() {
        return mWaypoints;
    }

    public List<Route> getmRoutes() {
        return mRoutes;
    }

    public List<Waypoint> getmWaypoints() {
        return mWaypoints;
    }

    public void setMarketDistance(String marketDistance) {
        MarketDistance = marketDistance;
    }

    public void setMarketFees(String marketFees) {
        MarketFees = marketFees;
    }

    public void setRoutes(List<Route> mRoutes) {
        this.mRoutes = mRoutes;
    }

    public void setWaypoints(List<Waypoint> mWaypoints) {
        this.mWaypoints = mWaypoints;
    }

    public void setmRoutes(List<Route> mRoutes) {
        this.mRoutes = mRoutes;
    }

    public void setmWaypoints(List<Waypoint> mWaypoints) {
        this.mWaypoints = mWaypoints;
    }
}
