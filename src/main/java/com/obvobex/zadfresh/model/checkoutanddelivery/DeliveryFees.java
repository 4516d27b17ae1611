/*
 * Holds the delivery fee amount parsed from the data object of the delivery-fee response.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import com.squareup.moshi.Json;
import com.google.gson.annotations.SerializedName;

public class DeliveryFees {
    @SerializedName("deliver_fees")
    @Json(name = "deliver_fees")
    private float deliverFeesValue;


    public float getDeliverFeesValue() {
        return deliverFeesValue;
    }

    public void setDeliverFeesValue(float deliverFeesValue) {
        this.deliverFeesValue = deliverFeesValue;
    }
}
