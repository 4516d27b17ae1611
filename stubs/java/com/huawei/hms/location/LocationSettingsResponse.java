// Stand-in for Huawei's HMS location kit (Huawei's repository is not served).
package com.huawei.hms.location;

public class LocationSettingsResponse {
    private final boolean locationUsable;

    public LocationSettingsResponse(boolean locationUsable) {
        this.locationUsable = locationUsable;
    }

    public boolean isLocationUsable() { return locationUsable; }
}
