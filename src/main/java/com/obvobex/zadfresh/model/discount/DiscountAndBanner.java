/*
 * Holds one discount-and-banner record decoded by Gson, each field filled from the snake_case key
 * in its annotation; the getters and setters pass values through unchecked, and a key missing from
 * the JSON leaves its field null.
 */
package com.obvobex.zadfresh.model.discount;

import com.google.gson.annotations.SerializedName;

public class DiscountAndBanner {

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives here (for example a string, a
     * number or null), and callers must check its type before using it.
     */
    @SerializedName("created_at")
    private Object createdAt;

    @SerializedName("discount_limit")
    private Integer discountLimit;

    /**
     * Kept as a String, so any arithmetic on the percentage must parse it first.
     */
    @SerializedName("discount_percentage")
    private String discountPercentage;

    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private Integer type;

    @SerializedName("updated_at")
    private String updatedAt;

    public Object getCreatedAt() {
        return createdAt;
    }

    public Integer getDiscountLimit() {
        return discountLimit;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountLimit(Integer discountLimit) {
        this.discountLimit = discountLimit;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
