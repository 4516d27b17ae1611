/*
 * Parcelable bundle of the inputs a delivery-time picker needs: a location as longitude and
 * latitude strings, the express delivery time and fee, and whether express is enabled. The fields
 * are public and also have plain accessors. writeToParcel and the Parcel constructor must keep one
 * field order.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import android.os.Parcel;
import android.os.Parcelable;

public class TimePickerInfo implements Parcelable {
    /**
     * Coordinates are kept as strings, so any numeric parsing is left to the code that reads them.
     */
    public String longitude;
    public String latitude;
    public int expressTime;
    public boolean isExpressEnabled;
    /**
     * Whole-number fee; any fractional amount would be lost in this int.
     */
    public int expressFees;

    public TimePickerInfo() {
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getExpressTime() {
        return expressTime;
    }

    public void setExpressTime(int expressTime) {
        this.expressTime = expressTime;
    }

    public int getExpressFees() {
        return expressFees;
    }

    public void setExpressFees(int expressFees) {
        this.expressFees = expressFees;
    }

    public boolean isExpressEnabled() {
        return isExpressEnabled;
    }

    public void setExpressEnabled(boolean expressEnabled) {
        isExpressEnabled = expressEnabled;
    }


    /**
     * Rebuilds instances through the Parcel constructor when the object is read back from an
     * Intent or Bundle.
     */
    public static final Creator<TimePickerInfo> CREATOR = new Creator<TimePickerInfo>() {
        @Override
        public TimePickerInfo createFromParcel(Parcel in) {
            return new TimePickerInfo(in);
        }

        @Override
        public TimePickerInfo[] newArray(int size) {
            return new TimePickerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(longitude);
        parcel.writeString(latitude);
        parcel.writeInt(expressTime);
        // expressFees is written before isExpressEnabled, unlike the declaration order; the reader
        // below follows this write order.
        parcel.writeInt(expressFees);
        // The boolean travels as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isExpressEnabled ? 1 : 0));
    }

    public TimePickerInfo(Parcel parcel) {
        longitude = parcel.readString();
        latitude = parcel.readString();
        expressTime = parcel.readInt();
        expressFees = parcel.readInt();
        // Any non-zero byte reads as true, matching the 1 written for an enabled flag.
        isExpressEnabled = parcel.readByte() != 0;
    }
}
