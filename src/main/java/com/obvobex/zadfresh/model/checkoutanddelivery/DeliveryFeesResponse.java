/*
 * Delivery-fee response that adds a data payload of type DeliveryFees to the common fields
 * inherited from BaseResponse.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class DeliveryFeesResponse extends BaseResponse {

    @SerializedName("data")
    @Json(name = "data")
    private DeliveryFees deliveryFees;

    public DeliveryFees getDeliveryFees() {
        return deliveryFees;
    }

    public void setDeliveryFees(DeliveryFees deliveryFees) {
        this.deliveryFees = deliveryFees;
    }
}
