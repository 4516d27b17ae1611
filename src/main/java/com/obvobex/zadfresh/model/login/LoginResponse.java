/*
 * Holds a login reply as plain public fields. With no @SerializedName here, Gson matches each JSON
 * key to the exact field name, so error_details, status_code and the other fields must keep their
 * spelling. Per-field error messages sit in the nested LoginError.
 */
package com.obvobex.zadfresh.model.login;

public class LoginResponse {

    public LoginError error_details;
    public String message;
    public boolean success;
    public int status_code;

    public LoginError getError_details() {
        return error_details;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus_code() {
        return status_code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError_details(LoginError error_details) {
        this.error_details = error_details;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public class LoginError{
        /**
         * Messages found under the mobile key, one per array entry; the field stays null when the
         * reply omits that key.
         */
        public String[] mobile;

        public String[] getMobile() {
            return mobile;
        }

        public void setMobile(String[] mobile) {
            this.mobile = mobile;
        }
    }
}
