package com.obvobex.zadfresh.model.user;

import com.obvobex.zadfresh.model.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of get-user; the user sits under the data key and is null when that key is missing.
 */
public class UserResponse extends BaseResponse {

    @SerializedName("data")
    private User user;

    public User getUser() {
        return user;
    }
}
