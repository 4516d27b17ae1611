/*
 * Gson model for the reply to a location save: the stored UserLocation under "data", plus a status
 * code, a success flag and a message.
 */
package com.obvobex.zadfresh.model.location;

import com.google.gson.annotations.SerializedName;

public class SaveLocationResponse {

    @SerializedName("data")
    public UserLocation userLocation;
    /**
     * Primitive fields, so a missing "status_code" reads as 0 and a missing "success" as false.
     */
    @SerializedName("status_code")
    public int statusCode;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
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
