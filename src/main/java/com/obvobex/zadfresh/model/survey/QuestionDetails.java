package com.obvobex.zadfresh.model.survey;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The data of SurveyResponse. questions is null when the key is missing; an empty list means no
 * active survey.
 */
public class QuestionDetails {

    @SerializedName("questions")
    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }
}
