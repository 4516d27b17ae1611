/*
 * Describes one product line of an order edit, mapped by Gson to keys in mixed styles: camelCase
 * ("productCount"), capitalised snake case ("Product_notes") and single words ("external",
 * "weight").
 */
package com.obvobex.zadfresh.model.editorder;

import com.google.gson.annotations.SerializedName;

public class ProductDetails {

    /**
     * Primitive int, so an absent "external" key gives 0, while count, price and weight are boxed
     * and stay null.
     */
    @SerializedName("external")
    private int external;
    @SerializedName("productCount")
    private Integer productCount;
    @SerializedName("productId")
    private long productId;
    /**
     * The key starts with a capital P, and Gson matches names exactly, so a "product_notes" key
     * would not fill this field.
     */
    @SerializedName("Product_notes")
    private String productNotes;
    @SerializedName("productPrice")
    private Double productPrice;
    /**
     * Stored under the JSON key "weight" even though the field and accessors say productWeight.
     */
    @SerializedName("weight")
    private Double productWeight;

    public int getExternal() {
        return external;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductNotes() {
        return productNotes;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public Double getProductWeight() {
        return productWeight;
    }

    public void setExternal(int external) {
        this.external = external;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductNotes(String productNotes) {
        this.productNotes = productNotes;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductWeight(Double productWeight) {
        this.productWeight = productWeight;
    }
}
