/*
 * Holds an offer's classification number and text, read by Gson from "classification" and "text"
 * and passed as a Parcelable through CREATOR.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.google.gson.annotations.SerializedName;

public class FreeItemOffers implements Parcelable {

    //region Constructors
    public FreeItemOffers(Integer classifications, String text) {
        this.classifications = classifications;
        this.text = text;
    }

    public FreeItemOffers() {
    }

    public FreeItemOffers(Parcel in) {
        // readValue reads a type tag first, so a null written by writeValue comes back as null
        // rather than 0.
        classifications = (Integer) in.readValue(Integer.class.getClassLoader());
        text = in.readString();
    }
    //endregion

    public static final Creator<FreeItemOffers> CREATOR = new Creator<FreeItemOffers>() {
        @Override
        public FreeItemOffers createFromParcel(Parcel source) {
            return new FreeItemOffers(source);
        }

        @Override
        public FreeItemOffers[] newArray(int size) {
            return new FreeItemOffers[size];
        }
    };


    //region Members Variables
    @SerializedName("classification")
    public Integer classifications;
    @SerializedName("text")
    public String text;
    //endregion

//region Getter/Setter ,..

    public int getClassifications() {
        // A missing classification is reported as 0, so callers comparing it with OfferType values
        // never unbox null.
        return classifications == null ? 0 : classifications;
    }

    public String getText() {
        return text;
    }

    public void setClassifications(int classifications) {
        this.classifications = classifications;
    }

    public void setText(String text) {
        this.text = text;
    }

    //endregion

    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferType {
        /**
         * The enclosing annotation is kept only in source; this is the single classification value
         * it names.
         */
        int OFFER_FREE_ITEM = 4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with the value, letting the Integer be null; the Parcel
        // constructor reads it back in this order.
        dest.writeValue(classifications);
        dest.writeString(text);
    }
}
