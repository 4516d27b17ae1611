/*
 * Holds one delivery time slot, which is read from JSON and moved between Android components as a
 * Parcel. JSON keys map to fields through matching Gson and Moshi names, and deliveryTime is read
 * from the "finalString" key. writeToParcel writes the Parcel form and the Parcel constructor
 * reads it back, both in one fixed field order. Each nullable Integer is preceded by a presence
 * byte. isDefault lives only in memory and is not part of the Parcel.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class TimeSlot implements Parcelable {

    @SerializedName("id")
    @Json(name = "id")
    private Integer id;
    @SerializedName("from")
    @Json(name = "from")
    private String from;
    @SerializedName("to")
    @Json(name = "to")
    private String to;
    @SerializedName("delivery_fees")
    @Json(name = "delivery_fees")
    private String deliveryFees;
    @SerializedName("availability")
    @Json(name = "availability")
    private Integer availability;
    /**
     * Filled from the "finalString" key, not from a key named after the field.
     */
    @SerializedName("finalString")
    @Json(name = "finalString")
    private String deliveryTime;

    @SerializedName("disclaimer")
    @Json(name = "disclaimer")
    private int disclaimer;

    @SerializedName("disclaimer_text")
    @Json(name = "disclaimer_text")
    private String disclaimerText;

    /**
     * Not written to the Parcel, so a copy rebuilt through CREATOR starts with false even when the
     * source slot was marked default.
     */
    private boolean isDefault;

    /**
     * Lets Android rebuild single slots and arrays of slots from a Parcel; createFromParcel
     * delegates to the Parcel constructor below.
     */
    public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel in) {
            return new TimeSlot(in);
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };

    public TimeSlot() {
    }

    public Integer getAvailability() {
        return availability;
    }

    public String getDeliveryFees() {
        return deliveryFees;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public int getDisclaimer() {
        return disclaimer;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public String getFrom() {
        return from;
    }

    public Integer getId() {
        return id;
    }

    public String getTo() {
        return to;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAvailability(Integer availability) {
        this.availability = availability;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDeliveryFees(String deliveryFees) {
        this.deliveryFees = deliveryFees;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDisclaimer(int disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 0 for a null id, or 1 followed by the value, because writeInt cannot take null;
        // for example, id 7 becomes byte 1 then int 7.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(id);
        }
        // This order must match the Parcel constructor field for field. Moving one write without
        // its read shifts every later value.
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeString(this.deliveryFees);
        if (availability == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(availability);
        }
        dest.writeString(this.deliveryTime);
        // disclaimer is a primitive int, so it needs no presence byte.
        dest.writeInt(disclaimer);
        dest.writeString(disclaimerText);
    }

    public TimeSlot(Parcel in) {
        // Reads the presence byte written for id: 0 restores null, and any other value means the
        // next int is the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        this.from = in.readString();
        this.to = in.readString();
        this.deliveryFees = in.readString();
        if (in.readByte() == 0) {
            availability = null;
        } else {
            availability = in.readInt();
        }
        this.deliveryTime = in.readString();
        this.disclaimer = in.readInt();
        this.disclaimerText = in.readString();
    }
}
