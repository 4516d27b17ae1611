package com.obvobex.zadfresh.model.checkoutanddelivery;

import unnamed.JsonFieldKey;
import unnamed.JsonFieldName;

/**
 * Holds the fee under the key "deliver_fees". The float stays 0 until it is set.
 */
public class DeliveryFees {
    @JsonFieldName("deliver_fees")
    @JsonFieldKey(name = "deliver_fees")
    private float deliverFeesValue;


    public float getDeliverFeesValue() {
        return deliverFeesValue;
    }

    public void setDeliverFeesValue(float deliverFeesValue) {
        this.deliverFeesValue = deliverFeesValue;
    }
}
