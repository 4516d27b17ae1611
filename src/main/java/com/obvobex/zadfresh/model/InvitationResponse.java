package com.obvobex.zadfresh.model;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of invitation-link. Each field is null when its key is missing.
 */
public class InvitationResponse extends BaseResponse {

    @SerializedName("link")
    private String link;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    /**
     * The text shared through the send intent.
     */
    @SerializedName("invitation_post")
    private String invitationPost;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getInvitationPost() {
        return invitationPost;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
