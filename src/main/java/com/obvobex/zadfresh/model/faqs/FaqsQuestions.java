package com.obvobex.zadfresh.model.faqs;

import unnamed.JsonFieldName;

/**
 * One question within a FaqsData section, also without setters. priority and typeId are boxed and
 * may be null, so check before unboxing.
 */
public class FaqsQuestions {
    @JsonFieldName(value = "body")
    private String body;

    @JsonFieldName(value = "id")
    private Integer id;

    @JsonFieldName(value = "priority")
    private Integer priority;

    @JsonFieldName(value = "title")
    private String title;

    @JsonFieldName(value = "type_id")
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
