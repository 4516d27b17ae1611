/*
 * Wraps a paged orders reply for Gson: the data object becomes OrderResponseProperties, and the
 * status fields come from BaseResponse.
 */
package com.obvobex.zadfresh.model.orders;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class OrdersResponse extends BaseResponse {

    @SerializedName(value = "data")
    private OrderResponseProperties orderResponseProperties;

    public OrderResponseProperties getOrderResponseProperties() {
        return orderResponseProperties;
    }

    public void setOrderResponseProperties(OrderResponseProperties orderResponseProperties) {
        this.orderResponseProperties = orderResponseProperties;
    }
}
