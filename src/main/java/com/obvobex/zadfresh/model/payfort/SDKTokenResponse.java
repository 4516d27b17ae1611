/*
 * Reply wrapper adding one SDKTokenObject under the key result to BaseResponse; it is null when
 * the key is absent.
 */
package com.obvobex.zadfresh.model.payfort;

import com.obvobex.zadfresh.model.base.BaseResponse;

public class SDKTokenResponse extends BaseResponse {

    @com.google.gson.annotations.SerializedName("result")
    public SDKTokenObject result;

    public SDKTokenObject getResult() {
        return result;
    }

    public void setResult(SDKTokenObject result) {
        this.result = result;
    }
}
