/*
 * Represents one selectable payment option, parsed from JSON by either Moshi or Gson through
 * paired name annotations and passed between Android components as a Parcelable. The Parcel
 * constructor must read in the order writeToParcel writes: a presence byte, then the id, name,
 * icon and value.
 */
package com.obvobex.zadfresh.model.paymentmethods;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.huawei.agconnect.crash.AGConnectCrash;
import com.google.gson.annotations.SerializedName;

public class PaymentMethods implements Parcelable {


    @Json(name = "id")
    @SerializedName("id")
    private Integer id;
    @Json(name = "name")
    @SerializedName("name")
    private String name;
    @Json(name = "image")
    @SerializedName("image")
    private String icon;
    @Json(name = "value")
    @SerializedName("value")
    private Double value;
    /**
     * This selection flag is not written to the parcel, so a rebuilt object always starts with
     * false.
     */
    private boolean isSelected;


    public PaymentMethods(Parcel in) {
        // A zero byte marks a null id, matching the flag that writeToParcel writes before the int.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        icon = in.readString();
        // The value always comes back non-null, because a null value was written as 0.0. After
        // parceling, null and zero cannot be told apart.
        value = in.readDouble();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getImage() {
        return icon;
    }

    public void setImage(String icon) {
        this.icon = icon;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }

        // Records the value as text, including the word null, as a custom key in AppGallery
        // Connect crash reporting before anything is written.
        AGConnectCrash.getInstance().setCustomKey("parcel_value", "" + value);
        dest.writeString(name);
        dest.writeString(icon);
        // Writes 0.0 for a null value, since unboxing null for writeDouble would throw a
        // NullPointerException.
        dest.writeDouble(value == null ? 0d : value);
    }


    public static final Creator<PaymentMethods> CREATOR = new Creator<PaymentMethods>() {
        @Override
        public PaymentMethods createFromParcel(Parcel in) {
            return new PaymentMethods(in);
        }

        @Override
        public PaymentMethods[] newArray(int size) {
            return new PaymentMethods[size];
        }
    };
}
