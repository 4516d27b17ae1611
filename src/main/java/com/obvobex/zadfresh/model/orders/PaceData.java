/*
 * Maps, with Gson, the chat and contact data sent in an order status reply: user, app and chat
 * identifiers, an access token, a driver mobile number and two channel URLs. Each field is stored
 * and returned as the string received, with no parsing or checks, and is null when its key is
 * missing.
 */
package com.obvobex.zadfresh.model.orders;

import com.google.gson.annotations.SerializedName;

public class PaceData {

    @SerializedName(value = "pace_user_id")
    private String PaceUserId;

    @SerializedName(value = "app_id")
    private String appId;

    @SerializedName(value = "chat_id")
    private String chatId;

    @SerializedName(value = "driver_mobile")
    private String driverMobile;

    /**
     * Held as the plain string received from the server.
     */
    @SerializedName(value = "pace_access_token")
    private String paceAccessToken;

    /**
     * Kept as a string exactly as sent.
     */
    @SerializedName(value = "sendbird_channel_history_url")
    private String sendbirdChannelHistoryUrl;

    @SerializedName(value = "sendbird_channel_url")
    private String sendbirdChannelUrl;


    public String getAppId() {
        return appId;
    }

    public String getChatId() {
        return chatId;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public String getPaceAccessToken() {
        return paceAccessToken;
    }

    public String getPaceUserId() {
        return PaceUserId;
    }

    public String getSendbirdChannelHistoryUrl() {
        return sendbirdChannelHistoryUrl;
    }

    public String getSendbirdChannelUrl() {
        return sendbirdChannelUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setPaceAccessToken(String paceAccessToken) {
        this.paceAccessToken = paceAccessToken;
    }

    public void setPaceUserId(String paceUserId) {
        PaceUserId = paceUserId;
    }

    public void setSendbirdChannelHistoryUrl(String sendbirdChannelHistoryUrl) {
        this.sendbirdChannelHistoryUrl = sendbirdChannelHistoryUrl;
    }

    public void setSendbirdChannelUrl(String sendbirdChannelUrl) {
        this.sendbirdChannelUrl = sendbirdChannelUrl;
    }

}
