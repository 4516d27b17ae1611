/*
 * Carries a product brand in two ways. Gson fills it from the id, name_ar, name_en and image keys,
 * and Parcelable lets it travel inside a Parcel. The Parcel constructor reads back what
 * writeToParcel writes, and CREATOR links the two for Android.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The brand object of a legacy Product. Product carries it across a Parcel with
 * writeParcelable/readParcelable, so the parcel order here is id, nameAr, nameEn, image.
 */
public class Brand implements Parcelable {

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
    @SerializedName("id")
    private long id;
    @SerializedName("name_ar")
    private String nameAr;
    @SerializedName("name_en")
    private String nameEn;
    @SerializedName("image")
    private String image;

    /**
     * This must read the same types in the same sequence as writeToParcel. Reading a string where
     * a long was written would shift every later field.
     */
    protected Brand(Parcel in) {
        id = in.readLong();
        nameAr = in.readString();
        nameEn = in.readString();
        image = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeString(image);
    }
}
