/*
 * Holds one social media entry as Gson reads it from JSON: icon, name, social_media_id and url,
 * all kept as strings. Any key missing from the JSON leaves its field null, and the getters return
 * the stored values unchanged, so callers must handle null.
 */
package com.obvobex.zadfresh.model.socialmedia;

import com.google.gson.annotations.SerializedName;

public class SocialMedia {

    @SerializedName("icon")
    private String mIcon;
    @SerializedName("name")
    private String mName;
    @SerializedName("social_media_id")
    private String mSocialMediaId;
    @SerializedName("url")
    private String mUrl;

    public String getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public String getSocialMediaId() {
        return mSocialMediaId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setSocialMediaId(String mSocialMediaId) {
        this.mSocialMediaId = mSocialMediaId;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
