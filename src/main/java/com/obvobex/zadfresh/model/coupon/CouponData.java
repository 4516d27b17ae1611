/*
 * Describes one coupon as read from a JSON reply: its id, name, image, price, market type, coupon
 * type, validity dates, minimum order, usage limits and counts, status and audit fields. Each
 * field has a Gson key, and the snake_case ones also carry the same Moshi name. The rest rely on
 * Moshi's default of the field name, which equals the key. No value is checked or converted here.
 * Dates stay as the raw strings sent, and price is the only field that cannot be null.
 */
package com.obvobex.zadfresh.model.coupon;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

public class CouponData {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * Primitive double, so a missing "price" key leaves 0.0 rather than null, unlike the boxed
     * fields around it.
     */
    @SerializedName("price")
    private double price;
    /**
     * An Integer here, while CouponDao keeps typeOfMarket as a String.
     */
    @SerializedName("typeOfMarket")
    private Integer typeOfMarket;
    @SerializedName("coupon_type")
    @Json(name = "coupon_type")
    private String couponType;
    /**
     * Dates are kept as text in whatever form the reply sends; nothing here parses or compares
     * them.
     */
    @Json(name = "start_date")
    @SerializedName("start_date")
    private String startDate;
    @Json(name = "end_date")
    @SerializedName("end_date")
    private String endDate;
    /**
     * Boxed, so it is null when the key was absent. Unboxing it for a comparison with an order
     * total would then throw a NullPointerException, so callers must check it first.
     */
    @Json(name = "minimum_order_price")
    @SerializedName("minimum_order_price")
    private Integer minimumOrderPrice;
    /**
     * usesLimit, usesNumber and usesPerUserLimit are stored as sent. No method here compares
     * usesNumber with either limit.
     */
    @Json(name = "uses_limit")
    @SerializedName("uses_limit")
    private Integer usesLimit;
    @Json(name = "uses_number")
    @SerializedName("uses_number")
    private Integer usesNumber;
    @Json(name = "uses_per_user_limit")
    @SerializedName("uses_per_user_limit")
    private Integer usesPerUserLimit;
    @SerializedName("status")
    private Integer status;
    @Json(name = "created_at")
    @SerializedName("created_at")
    private String createdAt;
    @Json(name = "created_by")
    @SerializedName("created_by")
    private String createdBy;
    @Json(name = "updated_at")
    @SerializedName("updated_at")
    private String updatedAt;

    public String getCouponType() {
        return couponType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getEndDate() {
        return endDate;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getMinimumOrderPrice() {
        return minimumOrderPrice;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 0.0 when the reply had no price, since the field cannot hold null.
     */
    public double getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTypeOfMarket() {
        return typeOfMarket;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUsesLimit() {
        return usesLimit;
    }

    public Integer getUsesNumber() {
        return usesNumber;
    }

    public Integer getUsesPerUserLimit() {
        return usesPerUserLimit;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMinimumOrderPrice(Integer minimumOrderPrice) {
        this.minimumOrderPrice = minimumOrderPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeOfMarket(Integer typeOfMarket) {
        this.typeOfMarket = typeOfMarket;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsesLimit(Integer usesLimit) {
        this.usesLimit = usesLimit;
    }

    public void setUsesNumber(Integer usesNumber) {
        this.usesNumber = usesNumber;
    }

    public void setUsesPerUserLimit(Integer usesPerUserLimit) {
        this.usesPerUserLimit = usesPerUserLimit;
    }
}
