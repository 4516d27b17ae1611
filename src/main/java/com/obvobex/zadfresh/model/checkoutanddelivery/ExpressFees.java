package com.obvobex.zadfresh.model.checkoutanddelivery;

import unnamed.JsonFieldName;

/**
 * Express fee settings. Every field is an Integer and may be null, so unboxing one into an int
 * throws NullPointerException. Unlike its neighbours, this class is not Parcelable.
 */
public class ExpressFees {

    @JsonFieldName("id")
    private Integer id;
    @JsonFieldName("base_fee")
    private Integer baseFee;
    @JsonFieldName("percentage_fee")
    private Integer percentageFee;
    @JsonFieldName("base_time")
    private Integer baseTime;
    @JsonFieldName("additional_time_for_product")
    private Integer additionalTimeForProduct;

    public Integer getAdditionalTimeForProduct() {
        return additionalTimeForProduct;
    }

    public void setAdditionalTimeForProduct(Integer additionalTimeForProduct) {
        this.additionalTimeForProduct = additionalTimeForProduct;
    }

    public Integer getBaseFee() {
        return baseFee;
    }

    public void setBaseFee(Integer baseFee) {
        this.baseFee = baseFee;
    }

    public Integer getBaseTime() {
        return baseTime;
    }

    public void setBaseTime(Integer baseTime) {
        this.baseTime = baseTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPercentageFee() {
        return percentageFee;
    }

    public void setPercentageFee(Integer percentageFee) {
        this.percentageFee = percentageFee;
    }

    /**
     * Prints all five fields, with null ones shown as "null".
     */
    @Override
    public String toString() {
        return "ExpressFees{" +
                "id=" + id +
                ", baseFee=" + baseFee +
                ", percentageFee=" + percentageFee +
                ", baseTime=" + baseTime +
                ", additionalTimeForProduct=" + additionalTimeForProduct +
                '}';
    }
}
