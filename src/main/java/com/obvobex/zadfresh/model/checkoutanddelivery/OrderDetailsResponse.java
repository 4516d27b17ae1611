/*
 * Order-details response that adds error data, an order code and a list of OrderDetails rows to
 * the common BaseResponse fields. Each field is bound under both Gson and Moshi names.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.List;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class OrderDetailsResponse extends BaseResponse {

    @SerializedName("error_data")
    @Json(name = "error_data")
    private ErrorData errorData;
    @SerializedName("order_code")
    @Json(name = "order_code")
    private String orderCode;
    @SerializedName("data")
    @Json(name = "data")
    private List<OrderDetails> orderDetailsList = null;

    public ErrorData getErrorData() {
        return errorData;
    }

    public void setErrorData(ErrorData errorData) {
        this.errorData = errorData;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public List<OrderDetails> getOrderDetailsList() {
        return orderDetailsList;
    }

    public void setOrderDetailsList(List<OrderDetails> orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }



}
