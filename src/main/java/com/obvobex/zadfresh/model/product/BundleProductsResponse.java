/*
 * Envelope for a products reply: Gson maps "data" to a ProductsResponseData and the "status" and
 * "success" keys to boxed values.
 */
package com.obvobex.zadfresh.model.product;

import com.google.gson.annotations.SerializedName;

public class BundleProductsResponse {

    //region Member Variables
    @SerializedName("data")
    private ProductsResponseData data;

    /**
     * Boxed Integer and Boolean stay null when the key is absent, so unboxing them directly can
     * throw.
     */
    @SerializedName("status")
    private Integer status;

    @SerializedName("success")
    private Boolean success;
//endregion

//region Getter/Setter ,..

    public ProductsResponseData getData() {
        return data;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(ProductsResponseData data) {
        this.data = data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    //endregion
}
