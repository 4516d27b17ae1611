/*
 * Gson model for a reply whose JSON "data" object holds one ProductsResponseData page, while the
 * other reply fields come from BaseResponse.
 */
package com.obvobex.zadfresh.model.product;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ProductsResponse extends BaseResponse {

    @SerializedName("data")
    private ProductsResponseData data;

    public ProductsResponseData getData() {
        return data;
    }

    public void setData(ProductsResponseData data) {
        this.data = data;
    }
}
