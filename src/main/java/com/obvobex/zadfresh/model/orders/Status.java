/*
 * Holds an order's status as sent by the server: a numeric id, Arabic and English names and a
 * color. Each is-check method compares the id with one fixed number through isStatusEnabled. So
 * for ids 1 to 15 exactly one check is true, and for any other id none is. getName picks one of
 * the two names from the app's current language. Parcelling writes and reads the id, the two names
 * and the color.
 */
package com.obvobex.zadfresh.model.orders;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LocaleHelper;
import com.google.gson.annotations.SerializedName;

public class Status implements Parcelable {

    private boolean newOrder;
    private boolean sentToMarket;
    private boolean accepted;
    private boolean onTheWay;
    private boolean delivered;
    private boolean canceled;
    private boolean returned;
    private boolean returning;
    private boolean ready;
    private boolean pickedUp;
    private boolean prepared;
    private boolean suspended;
    private boolean partiallyReturned;
    private boolean notReturned;
    private boolean preparing;

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "name_ar")
    private String nameAr;

    @SerializedName(value = "name_en")
    private String nameEn;

    @SerializedName(value = "color")
    private String color;


    /**
     * Stores the four values as given; the checks below read only id.
     */
    public Status(int id, String nameAr, String nameEn, String color) {
        this.id = id;
        this.nameAr = nameAr;
        this.nameEn = nameEn;
        this.color = color;
    }

    /**
     * A plain equality test on id. For example, with id 5, isDelivered returns true and every
     * other check returns false.
     */
    private boolean isStatusEnabled(int statusId) {
        return id == statusId;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        // Returns the Arabic name only when the language is exactly "ar"; every other language,
        // such as "en" or "fr", gets the English name.
        if (LocaleHelper.getLanguage().equals("ar")) {
            return getNameAr();
        } else
            return getNameEn();
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public boolean isAccepted() {
        return isStatusEnabled(3);
    }

    public boolean isCanceled() {
        return isStatusEnabled(6);
    }

    public boolean isDelivered() {
        return isStatusEnabled(5);
    }

    public boolean isNewOrder() {
        return isStatusEnabled(1);
    }

    public boolean isNotReturned() {
        return isStatusEnabled(14);
    }

    public boolean isOnTheWay() {
        return isStatusEnabled(4);
    }

    public boolean isPartiallyReturned() {
        return isStatusEnabled(13);
    }

    public boolean isPickedUp() {
        return isStatusEnabled(10);
    }

    public boolean isPrepared() {
        return isStatusEnabled(11);
    }

    public boolean isPreparing() {
        return isStatusEnabled(15);
    }

    public boolean isReady() {
        return isStatusEnabled(9);
    }

    public boolean isReturned() {
        return isStatusEnabled(7);
    }

    public boolean isReturning() {
        return isStatusEnabled(8);
    }

    public boolean isSentToMarket() {
        return isStatusEnabled(2);
    }

    public boolean isSuspended() {
        return isStatusEnabled(12);
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Writes id, nameAr, nameEn and color in that sequence, which the Parcel constructor reads
     * back in the same sequence.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nameAr);
        dest.writeString(nameEn);
        dest.writeString(color);
    }

    /**
     * Reads the four values in the sequence writeToParcel writes them.
     */
    public Status(Parcel src) {
        id = src.readInt();
        nameAr = src.readString();
        nameEn = src.readString();
        color = src.readString();
    }
}
