/*
 * Express-delivery pricing and timing parameters parsed by Gson: an id, a base fee, a percentage
 * fee, a base time and extra time per product. Every field is a boxed Integer, so a key missing
 * from the JSON stays null instead of becoming 0. toString prints all five values for logging.
 */
package com.obvobex.zadfresh.model.checkoutanddelivery;

import com.google.gson.annotations.SerializedName;

public class ExpressFees {

    @SerializedName("id")
    private Integer id;
    @SerializedName("base_fee")
    private Integer baseFee;
    @SerializedName("percentage_fee")
    private Integer percentageFee;
    @SerializedName("base_time")
    private Integer baseTime;
    /**
     * Maps a longer JSON key name to a camel-case field; the key string must match the server
     * exactly.
     */
    @SerializedName("additional_time_for_product")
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

    @Override
    public String toString() {
        // Null fields print as "null", for example baseFee=null when the key was absent.
        return "ExpressFees{" +
                "id=" + id +
                ", baseFee=" + baseFee +
                ", percentageFee=" + percentageFee +
                ", baseTime=" + baseTime +
                ", additionalTimeForProduct=" + additionalTimeForProduct +
                '}';
    }
}
