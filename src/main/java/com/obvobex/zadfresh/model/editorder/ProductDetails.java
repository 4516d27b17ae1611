package com.obvobex.zadfresh.model.editorder;

import unnamed.JsonFieldName;

/**
 * One product line. The primitive external and productId fields default to 0, while the boxed
 * count, price and weight stay null until set.
 */
public class ProductDetails {

    @JsonFieldName("external")
    private int external;
    @JsonFieldName("productCount")
    private Integer productCount;
    @JsonFieldName("productId")
    private long productId;
    /**
     * The JSON keys mix styles: "Product_notes" starts with a capital, the others are camelCase,
     * and "weight" binds to productWeight. Key strings must match exactly.
     */
    @JsonFieldName("Product_notes")
    private String productNotes;
    @JsonFieldName("productPrice")
    private Double productPrice;
    @JsonFieldName("weight")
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
