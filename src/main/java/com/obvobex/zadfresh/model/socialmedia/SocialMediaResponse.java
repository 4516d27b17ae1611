/*
 * Wraps the social_media JSON array as a list of SocialMedia; it is null when the key is absent,
 * and the getter returns it as is.
 */
package com.obvobex.zadfresh.model.socialmedia;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SocialMediaResponse {

    @SerializedName("social_media")
    private List<SocialMedia> mSocialMedia;

    public List<SocialMedia> getSocialMedia() {
        return mSocialMedia;
    }

    public void setSocialMedia(List<SocialMedia> mSocialMedia) {
        this.mSocialMedia = mSocialMedia;
    }
}
