/*
 * Holds one rating choice that Gson reads from the server's JSON. It also carries a local
 * selection flag that the UI can toggle with setSelected and read with isSelected.
 */
package com.obvobex.zadfresh.model.rate;

import com.google.gson.annotations.SerializedName;

public class RateOptions {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("feedback_is_required")
    private Integer feedbackIsRequired;

    private boolean isSelected;

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Any nonzero value, such as 1 or 2, counts as required. The Integer is unboxed here, so
     * feedback_is_required has to be present in the reply.
     */
    public boolean isFeedbackIsRequired() {
        return feedbackIsRequired != 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
