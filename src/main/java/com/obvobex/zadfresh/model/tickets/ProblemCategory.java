/*
 * One ticket problem category read by Gson, with id, title, description, priority and its
 * sub-categories under ticket_sub_categories. It implements Serializable, so a whole category,
 * sub-categories included, can be written by Java serialization.
 */
package com.obvobex.zadfresh.model.tickets;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProblemCategory implements Serializable {

    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private Integer id;
    @SerializedName("priority")
    private String priority;
    @SerializedName("title")
    private String title;
    /**
     * Java serialization writes this list too, so it succeeds only when the list and every
     * ProblemSubCategory in it are serializable. The list is null when the key is absent.
     */
    @SerializedName("ticket_sub_categories")
    private List<ProblemSubCategory> problemSubCategories = null;

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getPriority() {
        return priority;
    }

    public List<ProblemSubCategory> getProblemSubCategories() {
        return problemSubCategories;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setProblemSubCategories(List<ProblemSubCategory> problemSubCategories) {
        this.problemSubCategories = problemSubCategories;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
