package com.obvobex.zadfresh.model.tickets;

import java.util.List;

import unnamed.JsonFieldName;

/**
 * Does not extend BaseResponse, so only message and data are read from the body.
 */
public class ProblemCategoriesResponse {

    @JsonFieldName("message")
    private String message;
    /**
     * Null, not empty, when data is absent.
     */
    @JsonFieldName("data") private List<ProblemCategory> problemCategoryList = null;

    public String getMessage() {
        return message;
    }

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
