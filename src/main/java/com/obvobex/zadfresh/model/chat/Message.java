/*
 * A mutable chat message with a no-argument constructor and a getter and setter for each field, so
 * a mapper can create it and then fill it field by field. toMap turns it back into a key-value map
 * for writing. Each field goes under a key equal to its own name. The timestamp is either the
 * stored number or a server-time placeholder map. Nothing here checks or fills in the fields, so a
 * caller sets what it needs before calling toMap.
 */
package com.obvobex.zadfresh.model.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * One chat message as stored under shoppersChats/<orderCode>/messages/<messageId>. userType is
 * "customer" for the user's own messages.
 */
@SuppressWarnings("unused")
public class Message {

    private String text;
    private String userType;
    private String opponentPlayerId;
    private String userName;
    /**
     * The setter and getter pass the caller's map by reference, so later changes to that map also
     * show up here and in toMap.
     */
    private Map<String, String> payLoadMap;
    private String imageUrl;
    private String actionTaken;
    private String messageType;
    private String messageId;
    /**
     * Zero means no time has been set yet, and toMap then writes the placeholder instead of a
     * number.
     */
    private long timestamp;

    /**
     * With no arguments, every field starts null and the timestamp starts at 0.
     */
    public Message() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getOpponentPlayerId() {
        return opponentPlayerId;
    }

    public void setOpponentPlayerId(String opponentPlayerId) {
        this.opponentPlayerId = opponentPlayerId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Map<String, String> getPayLoadMap() {
        return payLoadMap;
    }

    public void setPayLoadMap(Map<String, String> payLoadMap) {
        this.payLoadMap = payLoadMap;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getActionTaken() {
        return actionTaken;
    }

    public void setActionTaken(String actionTaken) {
        this.actionTaken = actionTaken;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The fields as written to the database. A message without a time gets the server-time
     * placeholder, which the database replaces with the time of the write.
     */
    public Map<String, Object> toMap() {
        // A HashMap keeps null values, so an unset field is still written as a key with a null
        // value; the key order is not fixed.
        Map<String, Object> result = new HashMap<>();
        result.put("text", text);
        result.put("userType", userType);
        result.put("opponentPlayerId", opponentPlayerId);
        result.put("userName", userName);
        result.put("payLoadMap", payLoadMap);
        result.put("imageUrl", imageUrl);
        result.put("actionTaken", actionTaken);
        result.put("messageType", messageType);
        result.put("messageId", messageId);
        // Only exactly 0 switches to the placeholder. For example, a timestamp of 12345 is written
        // as that long, while the default 0 becomes the nested map with ".sv" mapped to
        // "timestamp". A negative value is written as it is.
        if (timestamp != 0) {
            result.put("timestamp", timestamp);
        } else {
            Map<String, String> serverTime = new HashMap<>();
            serverTime.put(".sv", "timestamp");
            result.put("timestamp", serverTime);
        }
        return result;
    }
}
