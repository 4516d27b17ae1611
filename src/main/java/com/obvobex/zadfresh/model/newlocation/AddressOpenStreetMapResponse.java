/*
 * Maps a location lookup reply keyed by osm_id, osm_type, place_id, lat, lon and boundingbox, with
 * the finer address parts in AddressDetails. Coordinates and box entries come as strings and ids
 * as nullable Longs, so callers parse the strings and null-check the ids. Gson fills the fields,
 * and the setters allow one to be built by hand.
 */
package com.obvobex.zadfresh.model.newlocation;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AddressOpenStreetMapResponse {

    @SerializedName("address")
    private AddressDetails mAddress;

    /**
     * Gson reads the list as strings, so each entry needs Double.parseDouble before it can be used
     * as a number.
     */
    @SerializedName("boundingbox")
    private List<String> mBoundingbox;

    @SerializedName("display_name")
    private String mDisplayName;

    @SerializedName("lat")
    private String mLat;

    @SerializedName("licence")
    private String mLicence;

    @SerializedName("lon")
    private String mLon;

    @SerializedName("osm_id")
    private Long mOsmId;

    @SerializedName("osm_type")
    private String mOsmType;

    @SerializedName("place_id")
    private Long mPlaceId;

    public AddressDetails getAddress() {
        return mAddress;
    }

    public List<String> getBoundingbox() {
        return mBoundingbox;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getLat() {
        return mLat;
    }

    public String getLicence() {
        return mLicence;
    }

    public String getLon() {
        return mLon;
    }

    public Long getOsmId() {
        return mOsmId;
    }

    public String getOsmType() {
        return mOsmType;
    }

    public Long getPlaceId() {
        return mPlaceId;
    }

    public void setAddress(AddressDetails mAddress) {
        this.mAddress = mAddress;
    }

    public void setBoundingbox(List<String> mBoundingbox) {
        this.mBoundingbox = mBoundingbox;
    }

    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    public void setLat(String mLat) {
        this.mLat = mLat;
    }

    public void setLicence(String mLicence) {
        this.mLicence = mLicence;
    }

    public void setLon(String mLon) {
        this.mLon = mLon;
    }

    public void setOsmId(Long mOsmId) {
        this.mOsmId = mOsmId;
    }

    public void setOsmType(String mOsmType) {
        this.mOsmType = mOsmType;
    }

    public void setPlaceId(Long mPlaceId) {
        this.mPlaceId = mPlaceId;
    }
}
