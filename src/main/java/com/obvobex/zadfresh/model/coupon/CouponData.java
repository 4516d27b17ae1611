package com.obvobex.zadfresh.model.coupon;

import unnamed.JsonFieldName;
import unnamed.JsonName;

/**
 * Coupon details under "data" of CouponResponse. Integer fields stay null when their key is
 * absent. price is a primitive double and becomes 0.0 instead, so a missing price looks the same
 * as a zero price.
 */
public class CouponData {

    @JsonFieldName("id")
    private Integer id;
    @JsonFieldName("name")
    private String name;
    @JsonFieldName("image")
    private String image;
    @JsonFieldName("price")
    private double price;
    /**
     * Numeric here and read from the camel-case key "typeOfMarket", unlike the snake_case keys
     * around it.
     */
    @JsonFieldName("typeOfMarket")
    private Integer typeOfMarket;
    @JsonFieldName("coupon_type")
    @JsonName(name = "coupon_type")
    private String couponType;
    /**
     * Dates and timestamps are kept as raw strings; nothing here parses them or checks their
     * format.
     */
    @JsonName(name = "start_date")
    @JsonFieldName("start_date")
    private String startDate;
    @JsonName(name = "end_date")
    @JsonFieldName("end_date")
    private String endDate;
    /**
     * A whole-number Integer, while price is a double.
     */
    @JsonName(name = "minimum_order_price")
    @JsonFieldName("minimum_order_price")
    private Integer minimumOrderPrice;
    /**
     * The usage counts and limits are stored as received; nothing here compares usesNumber with
     * either limit.
     */
    @JsonName(name = "uses_limit")
    @JsonFieldName("uses_limit")
    private Integer usesLimit;
    @JsonName(name = "uses_number")
    @JsonFieldName("uses_number")
    private Integer usesNumber;
    @JsonName(name = "uses_per_user_limit")
    @JsonFieldName("uses_per_user_limit")
    private Integer usesPerUserLimit;
    @JsonFieldName("status")
    private Integer status;
    @JsonName(name = "created_at")
    @JsonFieldName("created_at")
    private String createdAt;
    @JsonName(name = "created_by")
    @JsonFieldName("created_by")
    private String createdBy;
    @JsonName(name = "updated_at")
    @JsonFieldName("updated_at")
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
