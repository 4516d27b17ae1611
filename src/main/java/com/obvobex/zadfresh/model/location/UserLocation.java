/*
 * A saved delivery point with its name, address text, city, coordinates and whether it was
 * detected automatically. Gson reads and writes it under the snake_case keys shown. Every field
 * has a setter, so a location can be built in the app as well as parsed from a reply.
 */
package com.obvobex.zadfresh.model.location;

import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery point. Coordinates are strings, e.g. "24.5".
 */
public class UserLocation {

    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("google_address")
    private String googleAddress;
    @SerializedName("city")
    private String city;
    /**
     * The coordinates stay strings as received, and a missing key leaves them null, so a caller
     * that needs numbers must parse them and handle null.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * This is a primitive, so a missing key reads false.
     */
    @SerializedName("auto_detected_location")
    private boolean autoDetectedLocation;

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public String getGoogleAddress() {
        return googleAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public boolean isAutoDetectedLocation() {
        return autoDetectedLocation;
    }

    public void setAutoDetectedLocation(boolean autoDetectedLocation) {
        this.autoDetectedLocation = autoDetectedLocation;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoogleAddress(String googleAddress) {
        this.googleAddress = googleAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }
}
