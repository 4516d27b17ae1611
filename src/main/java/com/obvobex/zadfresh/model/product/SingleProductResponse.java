package com.obvobex.zadfresh.model.product;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET product: the one product under "data", null when that key is absent.
 */
public class SingleProductResponse extends BaseResponse {

    @SerializedName("data")
    private Product data;

    public Product getData() {
        return data;
    }

    public void setData(Product data) {
        this.data = data;
    }
}
