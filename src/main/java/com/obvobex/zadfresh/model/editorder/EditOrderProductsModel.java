/*
 * Pairs an order id with the list of ProductDetails entries found under the JSON "products" key.
 */
package com.obvobex.zadfresh.model.editorder;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EditOrderProductsModel {

    /**
     * Primitive long, so a missing "order_id" reads as 0 rather than null.
     */
    @SerializedName("order_id")
    private long orderId;
    /**
     * The explicit null matches the default, so the list is absent until a setter call or decoding
     * fills it.
     */
    @SerializedName("products")
    private List<ProductDetails> productDetailsList = null;

    public long getOrderId() {
        return orderId;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setProductDetailsList(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }
}
