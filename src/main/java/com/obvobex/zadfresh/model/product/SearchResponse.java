/*
 * Gson model for a search reply whose "data" array is parsed into Categories, with its own status
 * and success fields.
 */
package com.obvobex.zadfresh.model.product;

import com.obvobex.zadfresh.model.category.Categories;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchResponse {

    @SerializedName("status")
    private Integer status;
    @SerializedName("success")
    private Boolean success;
    /**
     * Stays null when the reply has no "data" key; getCategories and setCategories read and write
     * this field under a different name.
     */
    @SerializedName("data")
    private List<Categories> data = null;

    public List<Categories> getCategories() {
        return data;
    }

    public void setCategories(List<Categories> categories) {
        this.data = categories;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
