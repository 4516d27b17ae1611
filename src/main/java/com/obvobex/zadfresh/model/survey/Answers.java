package com.obvobex.zadfresh.model.survey;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a multiple-choice question (element of Question.options). The placeholder entry
 * added by SurveyActivity has id -1.
 */
public class Answers {

    @SerializedName("id")
    private int id;
    @SerializedName("answer")
    private String answer;

    public String getAnswer() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }
}
