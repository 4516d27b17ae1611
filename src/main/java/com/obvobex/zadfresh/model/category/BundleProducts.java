/*
 * Describes a bundle entry that Gson fills from JSON by the field names given, and that Android
 * components pass around as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order: id as long, image, name, categorized as a byte, then marketId.
 * marketId is filled from the JSON key market_type_id, not from a key named after the field.
 */
package com.obvobex.zadfresh.model.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BundleProducts implements Parcelable {
    @SerializedName("id")
    private long id;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("categorized")
    private boolean categorized;

    @SerializedName("market_type_id")
    private int marketId;

    public BundleProducts(long id, String name, String image, boolean categorized, int marketId) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.categorized = categorized;
        this.marketId = marketId;
    }

    /**
     * The platform uses CREATOR to rebuild instances from a Parcel. It hands each one to the
     * Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<BundleProducts> CREATOR = new Creator<BundleProducts>() {
        @Override
        public BundleProducts createFromParcel(Parcel in) {
            return new BundleProducts(in);
        }

        @Override
        public BundleProducts[] newArray(int size) {
            return new BundleProducts[size];
        }
    };

    public static Creator<BundleProducts> getCREATOR() {
        return CREATOR;
    }

    public long getId() {
        return id;
    }

    /**
     * The setter takes an int and widens it into the long field, so ids beyond int range can come
     * only from the constructor, Gson or a Parcel.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isCategorized() {
        return categorized;
    }

    public void setCategorized(boolean categorized) {
        this.categorized = categorized;
    }

    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(image);
        dest.writeString(name);
        // The boolean is stored as a byte of 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte((byte) (categorized ? 1 : 0));
        dest.writeInt(marketId);
    }

    public BundleProducts(Parcel in) {
        id = in.readLong();
        image = in.readString();
        name = in.readString();
        categorized = in.readByte() != 0;
        marketId = in.readInt();
    }

}
