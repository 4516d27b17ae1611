/*
 * Holds the four strings of the "home_banner" object, keyed mdp, hdp, xhdp and xxhdp, and makes
 * them parcelable. There are no setters, so the values come only from Gson's field reflection or
 * from the Parcel constructor.
 */
package com.obvobex.zadfresh.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeBanner implements Parcelable {
    /**
     * Rebuilds each banner through the Parcel constructor; newArray only allocates the array.
     */
    public static final Creator<HomeBanner> CREATOR = new Creator<HomeBanner>() {
        @Override
        public HomeBanner createFromParcel(Parcel source) {
            return new HomeBanner(source);
        }

        @Override
        public HomeBanner[] newArray(int size) {
            return new HomeBanner[size];
        }
    };
    @SerializedName("mdp")
    private String mdp;
    @SerializedName("hdp")
    private String hdp;
    @SerializedName("xhdp")
    private String xhdp;
    @SerializedName("xxhdp")
    private String xxhdp;

    /**
     * Reads mdp, hdp, xhdp and xxhdp in the same order writeToParcel writes them. A mismatch would
     * shift each value into the wrong field.
     */
    public HomeBanner(Parcel parcel) {
        mdp = parcel.readString();
        hdp = parcel.readString();
        xhdp = parcel.readString();
        xxhdp = parcel.readString();
    }

    public String getHdp() {
        return hdp;
    }

    public String getMdp() {
        return mdp;
    }

    public String getXhdp() {
        return xhdp;
    }

    public String getXxhdp() {
        return xxhdp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mdp);
        dest.writeString(hdp);
        dest.writeString(xhdp);
        dest.writeString(xxhdp);
    }
}
