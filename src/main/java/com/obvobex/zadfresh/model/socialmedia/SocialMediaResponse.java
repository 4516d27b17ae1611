package com.obvobex.zadfresh.model.socialmedia;

import java.util.List;

import unnamed.JsonFieldName;

public class SocialMediaResponse {

    /**
     * Null, not empty, when the response has no social_media key.
     */
    @JsonFieldName("social_media")
    private List<SocialMedia> mSocialMedia;

    public List<SocialMedia> getSocialMedia() {
        return mSocialMedia;
    }

    public void setSocialMedia(List<SocialMedia> mSocialMedia) {
        this.mSocialMedia = mSocialMedia;
    }
}
