/*
 * Target carried in the "redirect" object of a PopupsDetails, given as category, content, content
 * type, market and root category, read by Gson. As a Parcelable it is written by
 * PopupsDetails.writeToParcel and rebuilt through CREATOR. writeToParcel and the Parcel
 * constructor must list the five fields in the same order, since a Parcel holds no field names.
 */
package com.obvobex.zadfresh.model.popups;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Redirect implements Parcelable {


    //region Constructors
    public Redirect(int mCategoryId, int mContentId, String mContentType, int mMarketId, int mRootCategoryId) {
        this.mCategoryId = mCategoryId;
        this.mContentId = mContentId;
        this.mContentType = mContentType;
        this.mMarketId = mMarketId;
        this.mRootCategoryId = mRootCategoryId;
    }
    //endregion

    public static final Creator<Redirect> CREATOR = new Creator<Redirect>() {
        @Override
        public Redirect createFromParcel(Parcel source) {
            return new Redirect(source);
        }

        @Override
        public Redirect[] newArray(int size) {
            return new Redirect[size];
        }
    };

    //region Member Variables
    @SerializedName("category_id")
    private int mCategoryId;

    @SerializedName("content_id")
    private int mContentId;

    @SerializedName("content_type")
    private String mContentType;

    @SerializedName("market_id")
    private int mMarketId;

    @SerializedName("root_category_id")
    private int mRootCategoryId;

    //endregion
    //region Getter/Setter ,..
    public int getCategoryId() {
        return mCategoryId;
    }

    public int getContentId() {
        return mContentId;
    }

    public String getContentType() {
        return mContentType;
    }

    public int getMarketId() {
        return mMarketId;
    }

    public int getRootCategoryId() {
        return mRootCategoryId;
    }

    public void setCategoryId(int mCategoryId) {
        this.mCategoryId = mCategoryId;
    }

    public void setContentId(int mContentId) {
        this.mContentId = mContentId;
    }

    public void setContentType(String mContentType) {
        this.mContentType = mContentType;
    }

    public void setMarketId(int mMarketId) {
        this.mMarketId = mMarketId;
    }

    public void setRootCategoryId(int mRootCategoryId) {
        this.mRootCategoryId = mRootCategoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is category, content, content type, market, root category; e.g. {3, 7, "x", 1, 2}
        // is written as two ints, one string, then two ints, and must be read in exactly that
        // sequence.
        dest.writeInt(this.mCategoryId);
        dest.writeInt(this.mContentId);
        // writeString accepts null, so a missing content type survives the round trip as null.
        dest.writeString(this.mContentType);
        dest.writeInt(this.mMarketId);
        dest.writeInt(this.mRootCategoryId);
    }

    public Redirect(Parcel in) {
        // Reading any field out of order would shift every later value, e.g. swapping market and
        // root category.
        this.mCategoryId = in.readInt();
        this.mContentId = in.readInt();
        this.mContentType = in.readString();
        this.mMarketId = in.readInt();
        this.mRootCategoryId = in.readInt();
    }
    //endregion
}
