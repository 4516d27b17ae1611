/*
 * Carries a shopper's mobile number, name and player id. Gson fills them from the JSON keys
 * mobile, name and player_id, and they are parceled as three strings. writeToParcel and the Parcel
 * constructor must keep the same order: mobile, name, then player id. setName and setmName both
 * write the same name field.
 */
package com.obvobex.zadfresh.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Shopper implements Parcelable {

    @SerializedName("mobile")
    private String mMobile;

    @SerializedName("name")
    private String mName;

    @SerializedName("player_id")
    private String playerId;

    public Shopper(String mMobile, String mName, String playerId) {
        this.mMobile = mMobile;
        this.mName = mName;
        this.playerId = playerId;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getName() {
        return mName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setMobile(String mMobile) {
        this.mMobile = mMobile;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    /**
     * The platform uses CREATOR to rebuild a Shopper through the Parcel constructor. newArray only
     * allocates an empty array.
     */
    public static final Creator<Shopper> CREATOR = new Creator<Shopper>() {
        @Override
        public Shopper createFromParcel(Parcel in) {
            return new Shopper(in);
        }

        @Override
        public Shopper[] newArray(int size) {
            return new Shopper[size];
        }
    };

    public Shopper(Parcel in) {
        mMobile = in.readString();
        mName = in.readString();
        playerId  = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so null fields come back as null after a round trip.
        dest.writeString(mMobile);
        dest.writeString(mName);
        dest.writeString(playerId);
    }

}
