/*
 * Holds a single FAQ entry decoded by Gson (a title, body text, a priority number and a type id),
 * exposed through getters only.
 */
package com.obvobex.zadfresh.model.faqs;

import com.google.gson.annotations.SerializedName;

public class FaqsQuestions {
    @SerializedName(value = "body")
    private String body;

    @SerializedName(value = "id")
    private Integer id;

    /**
     * Only carries the value; nothing here orders entries by priority, and it is null when the key
     * is absent.
     */
    @SerializedName(value = "priority")
    private Integer priority;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "type_id")
    private Integer typeId;

    public String getBody() {
        return body;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTypeId() {
        return typeId;
    }
}
