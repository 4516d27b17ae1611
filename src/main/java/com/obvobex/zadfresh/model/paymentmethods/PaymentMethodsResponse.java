package com.obvobex.zadfresh.model.paymentmethods;

import com.obvobex.zadfresh.model.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodsResponse extends BaseResponse {


    @Json(name = "data")
    @SerializedName("data")
    private List<PaymentMethods> paymentTypes = null;

    /**
     * Returns a new ArrayList on every call, or null when the reply has no data. Changes to it do
     * not reach the stored list.
     */
    public ArrayList<PaymentMethods> getData() {
        return paymentTypes == null ? null : new ArrayList<>(paymentTypes);
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setData(ArrayList<PaymentMethods> data) {
        this.paymentTypes = data;
    }


}
