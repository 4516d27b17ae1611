/*
 * Survey reply that adds to BaseResponse the data object, which Gson reads into QuestionDetails.
 * getQuestionDetails returns null if data is absent.
 */
package com.obvobex.zadfresh.model.survey;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SurveyResponse extends BaseResponse {

    @SerializedName("data")
    private QuestionDetails questionDetails;

    public QuestionDetails getQuestionDetails() {
        return questionDetails;
    }

    public void setQuestionDetails(QuestionDetails questionDetails) {
        this.questionDetails = questionDetails;
    }
}
