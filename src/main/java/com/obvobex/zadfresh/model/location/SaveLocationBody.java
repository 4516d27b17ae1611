package com.obvobex.zadfresh.model.location;

import com.google.gson.annotations.SerializedName;

/**
 * Body of saveLocation. Only read back from the "login-location" preference (JSON) and passed on
 * unchanged, so the keys are the ones stored there.
 */
public class SaveLocationBody {

    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("google_address")
    private String googleAddress;
    @SerializedName("city")
    private String city;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
}
