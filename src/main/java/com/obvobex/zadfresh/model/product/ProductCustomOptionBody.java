/*
 * Carries one selected custom option as an id and a price string. It is parcelled as an int
 * followed by a string, and the Parcel constructor and writeToParcel must keep that order.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductCustomOptionBody implements Parcelable {

    public static final Creator<ProductCustomOptionBody> CREATOR = new Creator<ProductCustomOptionBody>() {
        @Override
        public ProductCustomOptionBody createFromParcel(Parcel in) {
            return new ProductCustomOptionBody(in);
        }

        @Override
        public ProductCustomOptionBody[] newArray(int size) {
            return new ProductCustomOptionBody[size];
        }
    };
    private int id;
    private String price;

    /**
     * Reads id then price, the order writeToParcel writes them; price comes back null if null was
     * written.
     */
    public ProductCustomOptionBody(Parcel in) {
        id = in.readInt();
        price = in.readString();
    }

    /**
     * Keeps the price as text exactly as given, with no parsing or checks.
     */
    public ProductCustomOptionBody(int id, String price) {
        this.id = id;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(price);
    }
}
