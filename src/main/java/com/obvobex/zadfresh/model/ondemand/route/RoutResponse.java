/*
 * Wraps the data key of a directions reply into an OsmDirections, alongside whatever BaseResponse
 * holds; a missing data key leaves the field null.
 */
package com.obvobex.zadfresh.model.ondemand.route;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class RoutResponse extends BaseResponse {

    @SerializedName("data")
    public OsmDirections osmDirections;

    public OsmDirections getOsmDirections() {
        return osmDirections;
    }

    public void setOsmDirections(OsmDirections osmDirections) {
        this.osmDirections = osmDirections;
    }
}
