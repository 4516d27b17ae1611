/*
 * Carries a product's minimum weight with its regular and offer prices, read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the three fields in the same order.
 */
package com.obvobex.zadfresh.model.weight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductWeight  implements Parcelable {


    @SerializedName("minimum_weight")
    private String minimumWeight;

    @SerializedName("minimum_weight_offer_price")
    private float minimumWeightOfferPrice;

    @SerializedName("minimum_weight_price")
    private float minimumWeightPrice;

    /**
     * The price comes before the offer price here, the reverse of the field declaration order, so
     * keep callers' arguments in this order.
     */
    public ProductWeight(String minimumWeight, float minimumWeightPrice, float minimumWeightOfferPrice) {
        this.minimumWeight = minimumWeight;
        this.minimumWeightPrice = minimumWeightPrice;
        this.minimumWeightOfferPrice = minimumWeightOfferPrice;
    }

    public String getMinimumWeight() {
        return minimumWeight;
    }

    public float getMinimumWeightOfferPrice() {
        return minimumWeightOfferPrice;
    }

    public float getMinimumWeightPrice() {
        return minimumWeightPrice;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is string, price, offer price. The Parcel constructor reads in exactly
        // this order, and swapping either side would silently exchange the two floats.
        parcel.writeString(this.minimumWeight);
        parcel.writeFloat(this.minimumWeightPrice);
        parcel.writeFloat(this.minimumWeightOfferPrice);
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling, and newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<ProductWeight> CREATOR = new Creator<ProductWeight>() {
        @Override
        public ProductWeight createFromParcel(Parcel parcel) {
            return new ProductWeight(parcel);
        }

        @Override
        public ProductWeight[] newArray(int i) {
            return new ProductWeight[i];
        }
    };

    public ProductWeight(Parcel parcel) {
        minimumWeight = parcel.readString();
        minimumWeightPrice = parcel.readFloat();
        minimumWeightOfferPrice = parcel.readFloat();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
