/*
 * Carries a verification reply. On top of what BaseResponse supplies, Gson fills the user,
 * remember_token and reg_message keys into private fields that are read through the getters.
 */
package com.obvobex.zadfresh.model.login;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.user.User;

import com.google.gson.annotations.SerializedName;

public class VerificationResponse extends BaseResponse {

    @SerializedName("user")
    private User user;
    @SerializedName("remember_token")
    private String remember_token;
    @SerializedName("reg_message")
    private String reg_message;

    /**
     * The getter is getRegMessage but the setter is setReg_message, so callers look each one up by
     * its own spelling.
     */
    public String getRegMessage() {
        return reg_message;
    }

    public String getRemember_token() {
        return remember_token;
    }

    public User getUser() {
        return user;
    }

    public void setReg_message(String reg_message) {
        this.reg_message = reg_message;
    }

    public void setRemember_token(String remember_token) {
        this.remember_token = remember_token;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
