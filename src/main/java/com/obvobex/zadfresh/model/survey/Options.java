/*
 * Holds one survey answer entry, the element type of AnswersRequest's resultArray: a question_id,
 * a nullable option_id and an answer text. Unset int fields stay 0.
 */
package com.obvobex.zadfresh.model.survey;

import com.google.gson.annotations.SerializedName;

public class Options {

    @SerializedName("answer")
    private String Answer;
    @SerializedName("option_id")
    private Integer OptionId;
    @SerializedName("question_id")
    private int QuestionId;
    /**
     * These two fields have no SerializedName, so under Gson's default naming position and
     * spinnerPosition are written into each resultArray entry under their field names and read
     * back the same way.
     */
    private int position;
    private int spinnerPosition;

    public String getAnswer() {
        return Answer;
    }

    public Integer getOptionId() {
        return OptionId;
    }

    public int getPosition() {
        return position;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public int getSpinnerPosition() {
        return spinnerPosition;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public void setOptionId(Integer optionId) {
        OptionId = optionId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestionId(int questionId) {
        QuestionId = questionId;
    }

    public void setSpinnerPosition(int spinnerPosition) {
        this.spinnerPosition = spinnerPosition;
    }
}
