/*
 * Envelope for a cart reply in which "data" is a JSON array that Gson turns into a list of
 * Product, alongside boxed "status" and "success" values.
 */
package com.obvobex.zadfresh.model.product;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CartProductsResponse {

    //region Member Variables
    @SerializedName("data")
    private List<Product> productList;

    @SerializedName("status")
    private Integer status;

    @SerializedName("success")
    private Boolean success;
//endregion

//region Getter/Setter ,..

    public List<Product> getProductList() {
        // Returns the list Gson built, or null if "data" was missing; an empty array gives an
        // empty list.
        return productList;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    //endregion
}
