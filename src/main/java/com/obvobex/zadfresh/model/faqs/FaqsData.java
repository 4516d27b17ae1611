package com.obvobex.zadfresh.model.faqs;

import java.util.List;

import unnamed.JsonFieldName;

/**
 * A read-only FAQ section. With no setters or constructor, its fields can only be filled
 * reflectively.
 */
public class FaqsData {

    @JsonFieldName(value = "id")
    private Integer id;

    @JsonFieldName(value = "questions")
    private List<FaqsQuestions> questions = null;

    @JsonFieldName(value = "title")
    private String title;

    public Integer getId() {
        return id;
    }

    public List<FaqsQuestions> getQuestions() {
        return questions;
    }

    public String getTitle() {
        return title;
    }
}
