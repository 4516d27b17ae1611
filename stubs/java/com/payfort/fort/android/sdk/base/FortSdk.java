package com.payfort.fort.android.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the PayFort (Amazon Payment Services) Android SDK, which no registry serves. It
 * never reaches a payment gateway: every transaction is declined through the SDK's own failure
 * callback, with response code 00006 ("transaction declined") and the request's reference.
 */
public class FortSdk {
    public static final String DECLINED_CODE = "00006";
    public static final String DECLINED_MESSAGE = "Transaction declined";

    public static class ENVIRONMENT {
        public static final String TEST = "https://sbcheckout.payfort.com";
        public static final String PRODUCTION = "https://checkout.payfort.com";
    }

    private static final FortSdk INSTANCE = new FortSdk();

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    /** The device id the SDK sends with its token requests. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public void registerCallback(Activity activity, FortRequest request, String environment, int requestCode,
                                 FortCallBackManager callBackManager, boolean showLoading,
                                 FortInterfaces.OnTnxProcessed callback) {
        Map<String, Object> requestMap = request.getRequestMap();
        Map<String, Object> responseMap = new HashMap<>(requestMap);
        responseMap.remove("sdk_token");
        responseMap.put("response_code", DECLINED_CODE);
        responseMap.put("response_message", DECLINED_MESSAGE);
        responseMap.put("status", "13");
        callback.onFailure(requestMap, responseMap);
    }
}
