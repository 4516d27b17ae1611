/*
 * Gson target for a filter list reply: the Filters entries under "data" alongside a status code
 * and a success flag, each with a matching setter.
 */
package com.obvobex.zadfresh.model.filter;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FilterResponse {

    /**
     * Declared as ArrayList, so Gson builds an ArrayList and callers can rely on that concrete
     * type.
     */
    @SerializedName("data")
    private ArrayList<Filters> filters = null;
    @SerializedName("status_code")
    private Integer statusCode;
    /**
     * Boxed, so it is null when the key is missing and must be unboxed with care.
     */
    @SerializedName("success")
    private Boolean success;

    public ArrayList<Filters> getFilters() {
        return filters;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setFilters(ArrayList<Filters> filters) {
        this.filters = filters;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
