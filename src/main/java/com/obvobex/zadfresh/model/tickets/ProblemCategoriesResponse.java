/*
 * Reply listing ticket problem categories: a message string and the ProblemCategory list under
 * data.
 */
package com.obvobex.zadfresh.model.tickets;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProblemCategoriesResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("data") private List<ProblemCategory> problemCategoryList = null;

    public String getMessage() {
        return message;
    }

    /**
     * Despite the singular name, this returns the whole list. It returns null when data was absent
     * from the JSON.
     */
    public List<ProblemCategory> getProblemCategory() {
        return problemCategoryList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProblemCategory(List<ProblemCategory> problemCategoryList) {
        this.problemCategoryList = problemCategoryList;
    }
}
