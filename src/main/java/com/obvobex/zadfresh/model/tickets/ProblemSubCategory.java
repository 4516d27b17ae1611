/*
 * One sub-category of a ticket problem. Gson fills its id, title and description, which are then
 * only read through getters.
 */
package com.obvobex.zadfresh.model.tickets;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable because ProblemCategory, which holds a list of these, is Serializable.
 */
public class ProblemSubCategory implements Serializable {

    /**
     * The id is a primitive, so a missing key reads 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
