package com.obvobex.zadfresh.model.tickets;

import com.google.gson.annotations.SerializedName;

/**
 * One comment of a ticket. is_user_comment is 1 for the user's own comment, 0 for a reply.
 */
public class Replay {

    @SerializedName("body")
    private String body;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("is_user_comment")
    private int isUserComment;

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Only 1 counts as the user's comment.
     */
    public boolean getIsUserComment() {
        return isUserComment == 1;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setIsUserComment(int isUserComment) {
        this.isUserComment = isUserComment;
    }
}
