/*
 * Holds one product's line in an order: the order id, product id, count and a total price kept as
 * a string, read by Gson and passed as a Parcelable. orderId is a public boxed Integer that can be
 * null after Gson parsing, while getOrderId and writeToParcel both turn null into 0. The Parcel
 * constructor reads the fields in the order writeToParcel writes them.
 */
package com.obvobex.zadfresh.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Pivot implements Parcelable {

    //region Constructors
    public Pivot(Integer orderId, int productId, int productCount, String productTotalPrice) {
        this.orderId = orderId;
        this.productId = productId;
        this.productCount = productCount;
        this.productTotalPrice = productTotalPrice;
    }
    //endregion

    public static final Creator<Pivot> CREATOR = new Creator<Pivot>() {
        @Override
        public Pivot createFromParcel(Parcel source) {
            return new Pivot(source);
        }

        @Override
        public Pivot[] newArray(int size) {
            return new Pivot[size];
        }
    };

    //region Members Variables
    @SerializedName("order_id")
    public Integer orderId;

    /**
     * Primitive ints, so a key missing from the JSON leaves 0 rather than null.
     */
    @SerializedName("product_id")
    private int productId;

    @SerializedName("product_count")
    private int productCount;

    @SerializedName("product_total_price")
    private String productTotalPrice;
    //endregion


    //region Getter/Setter ,..
    public int getOrderId() {
        // Unboxes with a guard: a null order id, e.g. from a reply without "order_id", is returned
        // as 0.
        return orderId != null ? orderId : 0;
    }

    public int getProductCount() {
        return productCount;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductTotalPrice() {
        return productTotalPrice;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductTotalPrice(String productTotalPrice) {
        this.productTotalPrice = productTotalPrice;
    }
    //endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // a missing order id is written as 0, as getOrderId() reports it
        dest.writeInt(this.orderId != null ? this.orderId : 0);
        dest.writeInt(this.productId);
        dest.writeInt(this.productCount);
        dest.writeString(this.productTotalPrice);
    }

    public Pivot(Parcel in) {
        // Always assigns a boxed value, so after a round trip through a Parcel an order id that
        // was null is 0, not null.
        this.orderId = in.readInt();
        this.productId = in.readInt();
        this.productCount = in.readInt();
        this.productTotalPrice = in.readString();
    }
}
