/*
 * Holds the address breakdown of a location lookup reply, one string per JSON key such as city,
 * road, postcode and country_code. It arrives nested inside AddressOpenStreetMapResponse under
 * that class's address key. Any key the reply leaves out stays null, so callers check each part
 * before using it.
 */
package com.obvobex.zadfresh.model.newlocation;

import com.google.gson.annotations.SerializedName;

public class AddressDetails {

    /**
     * The key address29 is mapped as it stands; the Java name only adds the m prefix.
     */
    @SerializedName("address29")
    private String mAddress29;

    @SerializedName("city")
    private String mCity;

    @SerializedName("country")
    private String mCountry;

    /**
     * Country and country_code are independent keys, so one may be present without the other.
     */
    @SerializedName("country_code")
    private String mCountryCode;

    @SerializedName("postcode")
    private String mPostcode;

    @SerializedName("region")
    private String mRegion;

    @SerializedName("road")
    private String mRoad;

    /**
     * Suburb, road and region are each optional in the reply.
     */
    @SerializedName("suburb")
    private String mSuburb;

    public String getAddress29() {
        return mAddress29;
    }

    public String getCity() {
        return mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getPostcode() {
        return mPostcode;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getRoad() {
        return mRoad;
    }

    public String getSuburb() {
        return mSuburb;
    }

    public void setAddress29(String mAddress29) {
        this.mAddress29 = mAddress29;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    public void setCountryCode(String mCountryCode) {
        this.mCountryCode = mCountryCode;
    }

    public void setPostcode(String mPostcode) {
        this.mPostcode = mPostcode;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }

    public void setRoad(String mRoad) {
        this.mRoad = mRoad;
    }

    public void setSuburb(String mSuburb) {
        this.mSuburb = mSuburb;
    }
}
