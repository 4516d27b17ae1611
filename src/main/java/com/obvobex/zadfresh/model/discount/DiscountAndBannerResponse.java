/*
 * Adds a single DiscountAndBanner, read from the JSON "data" key, to the fields inherited from
 * BaseResponse.
 */
package com.obvobex.zadfresh.model.discount;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class DiscountAndBannerResponse extends BaseResponse {
    /**
     * Stays null when the response has no "data" object, so callers should check it before use.
     */
    @SerializedName("data")
    private DiscountAndBanner discountAndBanner;

    public DiscountAndBanner getDiscountAndBanner() {
        return discountAndBanner;
    }

    public void setDiscountAndBanner(DiscountAndBanner discountAndBanner) {
        this.discountAndBanner = discountAndBanner;
    }
}
