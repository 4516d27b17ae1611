package com.payfort.sdk.android.dependancies.models;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the PayFort SDK's request model (see com.payfort.fort.android.sdk.base.FortSdk).
 */
public class FortRequest implements Serializable {
    private Map<String, Object> requestMap = new HashMap<>();
    private boolean showResponsePage;

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }

    public boolean isShowResponsePage() {
        return showResponsePage;
    }

    public void setShowResponsePage(boolean showResponsePage) {
        this.showResponsePage = showResponsePage;
    }
}
