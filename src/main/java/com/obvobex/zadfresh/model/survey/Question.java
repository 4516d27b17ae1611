package com.obvobex.zadfresh.model.survey;

import java.util.List;

import unnamed.JsonFieldName;

/**
 * groupId, id and questionType are boxed and stay null when absent, so check them for null before
 * unboxing.
 */
public class Question {

    @JsonFieldName("group_id")
    private Integer groupId;
    @JsonFieldName("id")
    private Integer id;
    /**
     * Mapped from the JSON key options. It is null, not empty, when the server leaves that key
     * out.
     */
    @JsonFieldName("options") private List<Answers> answersList = null;
    @JsonFieldName("question")
    private String question;
    @JsonFieldName("question_type")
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
     * Returns the question field, whose setter is setQuestion, not setQuestionText.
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
