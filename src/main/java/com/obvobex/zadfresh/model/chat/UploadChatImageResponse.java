package com.obvobex.zadfresh.model.chat;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of upload-chat-image: {"data":{"image_url":"…"}}. data is null when that key is absent.
 */
public class UploadChatImageResponse extends BaseResponse {

    @SerializedName("data")
    private ImageData data;

    public ImageData getData() {
        return data;
    }

    public static class ImageData {

        @SerializedName("image_url")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
