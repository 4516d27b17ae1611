/*
 * Gson-mapped body of a token reply with ten public string fields, each bound to the JSON key of
 * the same name. The fields can be read and written directly or through matching getters and
 * setters. Nothing is checked or derived, and a key missing from the JSON leaves its field null.
 */
package com.obvobex.zadfresh.model.payfort;

public class SDKTokenObject {
    /**
     * All ten keys here also appear in PayFortData's annotations, so the same JSON fits either
     * class, though nothing in this class copies values across.
     */
    @com.google.gson.annotations.SerializedName("access_code")
    public String access_code;

    @com.google.gson.annotations.SerializedName("device_id")
    public String device_id;

    @com.google.gson.annotations.SerializedName("language")
    public String language;

    @com.google.gson.annotations.SerializedName("merchant_identifier")
    public String merchant_identifier;

    @com.google.gson.annotations.SerializedName("response_code")
    public String response_code;

    @com.google.gson.annotations.SerializedName("response_message")
    public String response_message;

    @com.google.gson.annotations.SerializedName("sdk_token")
    public String sdk_token;

    @com.google.gson.annotations.SerializedName("service_command")
    public String service_command;

    @com.google.gson.annotations.SerializedName("signature")
    public String signature;

    @com.google.gson.annotations.SerializedName("status")
    public String status;

    /**
     * The getters and setters keep the snake_case field names, unlike the camelCase accessors of
     * the other model classes.
     */
    public String getAccess_code() {
        return access_code;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getLanguage() {
        return language;
    }

    public String getMerchant_identifier() {
        return merchant_identifier;
    }

    public String getResponse_code() {
        return response_code;
    }

    public String getResponse_message() {
        return response_message;
    }

    public String getSdk_token() {
        return sdk_token;
    }

    public String getService_command() {
        return service_command;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters assign without checks, so null or empty values are stored as given.
     */
    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMerchant_identifier(String merchant_identifier) {
        this.merchant_identifier = merchant_identifier;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public void setSdk_token(String sdk_token) {
        this.sdk_token = sdk_token;
    }

    public void setService_command(String service_command) {
        this.service_command = service_command;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
