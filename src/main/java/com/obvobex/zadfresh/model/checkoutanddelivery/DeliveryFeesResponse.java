package com.obvobex.zadfresh.model.checkoutanddelivery;

import com.obvobex.zadfresh.model.base.BaseResponse;

import unnamed.JsonFieldKey;
import unnamed.JsonFieldName;

/**
 * The fee object arrives under "data". getDeliveryFees returns null if it was never set.
 */
public class DeliveryFeesResponse extends BaseResponse {

    @JsonFieldName("data")
    @JsonFieldKey(name = "data")
    private DeliveryFees deliveryFees;

    public DeliveryFees getDeliveryFees() {
        return deliveryFees;
    }

    public void setDeliveryFees(DeliveryFees deliveryFees) {
        this.deliveryFees = deliveryFees;
    }
}
