/*
 * Holds one survey question as Gson reads it: its id, group_id, question text, question_type, and
 * the list of Answers found under the options key. The boxed ids and type are null when their keys
 * are absent.
 */
package com.obvobex.zadfresh.model.survey;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("group_id")
    private Integer groupId;
    @SerializedName("id")
    private Integer id;
    /**
     * Starts null and stays null when the JSON has no options key, so callers must check it before
     * iterating.
     */
    @SerializedName("options") private List<Answers> answersList = null;
    @SerializedName("question")
    private String question;
    @SerializedName("question_type")
    private Integer questionType;

    public List<Answers> getAnswersList() {
        return answersList;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the question field, whose setter is setQuestion.
     */
    public String getQuestionText() {
        return question;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public void setAnswersList(List<Answers> answersList) {
        this.answersList = answersList;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }
}
