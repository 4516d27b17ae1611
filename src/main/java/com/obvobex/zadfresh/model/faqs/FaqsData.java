/*
 * Holds one FAQ group with an id, a title and its list of FaqsQuestions; only getters exist, so
 * the values come only from Gson setting the fields directly.
 */
package com.obvobex.zadfresh.model.faqs;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FaqsData {

    @SerializedName(value = "id")
    private Integer id;

    @SerializedName(value = "questions")
    private List<FaqsQuestions> questions = null;

    @SerializedName(value = "title")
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
