/*
 * Holds up to four image strings for one product, one per size variant, mapped from the original,
 * large, small and mini JSON keys by Gson and carried between components as a Parcelable. All four
 * fields are strings and may be null. writeToParcel and the Parcel constructor both handle them in
 * the order original, large, small, mini, and must keep matching.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductImages implements Parcelable {

    public static final Creator<ProductImages> CREATOR = new Creator<ProductImages>() {
        @Override
        public ProductImages createFromParcel(Parcel in) {
            return new ProductImages(in);
        }

        @Override
        public ProductImages[] newArray(int size) {
            return new ProductImages[size];
        }
    };
    @SerializedName("original")
    private String original;
    @SerializedName("large")
    private String large;
    @SerializedName("small")
    private String small;
    @SerializedName("mini")
    private String mini;

    public ProductImages(String original, String large, String small, String mini) {
        this.original = original;
        this.large = large;
        this.small = small;
        this.mini = mini;
    }

    public String getLarge() {
        return large;
    }

    public String getMini() {
        return mini;
    }

    public String getOriginal() {
        return original;
    }

    public String getSmall() {
        return small;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setMini(String mini) {
        this.mini = mini;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(original);
        dest.writeString(large);
        dest.writeString(small);
        dest.writeString(mini);
    }

    /**
     * This constructor sits after writeToParcel but must mirror it exactly. Swapping any two reads
     * would silently put, for example, the small image string into large.
     */
    public ProductImages(Parcel in) {
        original = in.readString();
        large = in.readString();
        small = in.readString();
        mini = in.readString();
    }
}
