/*
 * Uses the same "param_code", "title" and "options" keys as Filters, but options here is a list of
 * plain Integer values instead of FiltersItems objects, and setters allow one to be built in code.
 */
package com.obvobex.zadfresh.model.filter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FilterRequest {

    @SerializedName("param_code")
    private String paramCode;
    @SerializedName("title")
    private String title;
    /**
     * Null until setOptions is called or Gson fills it.
     */
    @SerializedName("options")
    private List<Integer> options = null;

    public List<Integer> getOptions() {
        return options;
    }

    public String getParamCode() {
        return paramCode;
    }

    public String getTitle() {
        return title;
    }

    public void setOptions(List<Integer> options) {
        this.options = options;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
