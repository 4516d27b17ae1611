package com.obvobex.zadfresh.model.location;

import unnamed.JsonFieldName;

/**
 * There are no setters. The primitive statusCode and success read 0 and false when never assigned.
 */
public class SaveLocationResponse {

    @JsonFieldName("data")
    public UserLocation userLocation;
    @JsonFieldName("status_code")
    public int statusCode;
    @JsonFieldName("success")
    public boolean success;
    @JsonFieldName("message")
    public String message;

    public String getMessage() {
        return message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public boolean isSuccess() {
        return success;
    }
}
