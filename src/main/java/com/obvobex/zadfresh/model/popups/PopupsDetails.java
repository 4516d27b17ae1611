/*
 * Describes one popup: whether it can be tapped, its id, an image string and a Redirect target,
 * filled by Gson from the "data" object of a PopupsResponse. It can also travel inside a Parcel.
 * writeToParcel writes clickable, id, image and redirect in that order, and the Parcel constructor
 * must read them back in the same order, with Redirect's own CREATOR rebuilding the nested target.
 */
package com.obvobex.zadfresh.model.popups;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PopupsDetails implements Parcelable {

    //region Constructors
    public PopupsDetails(Boolean mClickable, int mId, String mImage, Redirect mRedirect) {
        this.mClickable = mClickable;
        this.mId = mId;
        this.mImage = mImage;
        this.mRedirect = mRedirect;
    }
    //endregion

    public static final Creator<PopupsDetails> CREATOR = new Creator<PopupsDetails>() {
        @Override
        public PopupsDetails createFromParcel(Parcel source) {
            return new PopupsDetails(source);
        }

        @Override
        public PopupsDetails[] newArray(int size) {
            return new PopupsDetails[size];
        }
    };
    //region Members Variables
    @SerializedName("clickable")
    private Boolean mClickable;
    @SerializedName("id")
    private int mId;
    @SerializedName("image")
    private String mImage;
    @SerializedName("redirect")
    private Redirect mRedirect;

    //endregion
    //region Getter/Setter ,..

    public String getImage() {
        return mImage;
    }

    public Redirect getRedirect() {
        return mRedirect;
    }

    public int getmId() {
        return mId;
    }

    public Boolean isClickable() {
        return mClickable;
    }

    public void setClickable(Boolean mClickable) {
        this.mClickable = mClickable;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public void setRedirect(Redirect mRedirect) {
        this.mRedirect = mRedirect;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nullable Boolean is packed into one byte: 0 for null, 1 for true, 2 for false.
        dest.writeByte(this.mClickable == null ? (byte) 0 : this.mClickable ? (byte) 1 : (byte) 2);
        dest.writeInt(this.mId);
        dest.writeString(this.mImage);
        dest.writeParcelable(this.mRedirect, flags);
    }

    public PopupsDetails(Parcel in) {
        byte temp = in.readByte();
        // Reverses that byte: 0 gives null, 1 gives true, and 2 (or any other value) gives false.
        this.mClickable = temp == 0 ? null : temp == 1;
        this.mId = in.readInt();
        this.mImage = in.readString();
        // Uses Redirect's class loader so the nested Parcelable can be found and built; a null
        // redirect written earlier reads back as null.
        this.mRedirect = in.readParcelable(Redirect.class.getClassLoader());
    }
    //endregion
}
