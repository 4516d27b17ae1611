/*
 * Adds the coupon found under the "data" key to the shared BaseResponse fields; getData returns
 * null when that key is absent.
 */
package com.obvobex.zadfresh.model.coupon;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class CouponResponse extends BaseResponse {

    @SerializedName("data")
    private CouponData data;

    public CouponData getData() {
        return data;
    }

    public void setData(CouponData data) {
        this.data = data;
    }

}
