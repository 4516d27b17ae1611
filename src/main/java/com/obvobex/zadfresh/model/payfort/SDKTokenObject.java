package com.obvobex.zadfresh.model.payfort;

/**
 * Token request result. Fields are public and also have getters and setters; both paths read the
 * same value. All ten annotation keys also appear on PayFortData, where the fields have camelCase
 * names.
 */
public class SDKTokenObject {
    @unnamed.JsonFieldName("access_code")
    public String access_code;

    @unnamed.JsonFieldName("device_id")
    public String device_id;

    @unnamed.JsonFieldName("language")
    public String language;

    @unnamed.JsonFieldName("merchant_identifier")
    public String merchant_identifier;

    @unnamed.JsonFieldName("response_code")
    public String response_code;

    @unnamed.JsonFieldName("response_message")
    public String response_message;

    @unnamed.JsonFieldName("sdk_token")
    public String sdk_token;

    @unnamed.JsonFieldName("service_command")
    public String service_command;

    @unnamed.JsonFieldName("signature")
    public String signature;

    @unnamed.JsonFieldName("status")
    public String status;

    /**
     * Getter and setter names keep the snake_case field names.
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
