package com.obvobex.zadfresh.model.wallet;

import unnamed.g54;
import unnamed.nb3;

/**
 * Status code is a primitive int and reads 0 when unset; success is a boxed Boolean that can be
 * null.
 */
public class WalletValidation {
    @nb3("message")
    @g54(name = "message")
    private String mMessage;

    @nb3("status_code")
    @g54(name = "status_code")
    private int mStatusCode;

    @nb3("success")
    @g54(name = "success")
    private Boolean mSuccess;

    public String getMessage() {
        return mMessage;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    /**
     * A null result throws if unboxed directly, for example inside an if condition.
     */
    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public void setStatusCode(int mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }
}
