/*
 * Wraps one PayFort SDK checkout. start turns a PayFortData into the SDK's request map and
 * registers the transaction with the callback manager under REQUEST_CODE. The SDK's reply map is
 * later turned back into a PayFortData for the listener. Gson does that reverse mapping, so reply
 * keys must match PayFortData's JSON field names.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.obvobex.zadfresh.model.payfort.PayFortData;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs one PayFort SDK transaction for a PayFortData and reports the outcome as a code with the
 * SDK's reply mapped back to PayFortData: 444 paid, 222 cancelled, 111 failed or declined.
 */
public class PayFortSdk {
    public static final int RESPONSE_SUCCESS = 444;
    public static final int RESPONSE_CANCEL = 222;
    public static final int RESPONSE_FAILURE = 111;
    /**
     * Request code handed to registerCallback together with the request.
     */
    public static final int REQUEST_CODE = 1166;

    public interface ResultListener {
        void onResult(int responseCode, PayFortData responseData);
    }

    public final Activity activity;
    public final FortCallBackManager callBackManager;
    public final ResultListener listener;
    private final Gson gson = new Gson();

    public PayFortSdk(Activity activity, FortCallBackManager callBackManager, ResultListener listener) {
        this.activity = activity;
        this.callBackManager = callBackManager;
        this.listener = listener;
    }

    public void start(PayFortData payFortData) {
        FortRequest request = new FortRequest();
        request.setRequestMap(toRequestMap(payFortData));
        request.setShowResponsePage(true);
        FortSdk.getInstance().registerCallback(activity, request, FortSdk.ENVIRONMENT.TEST, REQUEST_CODE,
                callBackManager, true, new FortInterfaces.OnTnxProcessed() {
                    @Override
                    public void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap) {
                        // Cancel, success and failure all convert the reply the same way and
                        // differ only in the code, so the listener must branch on responseCode.
                        listener.onResult(RESPONSE_CANCEL, toPayFortData(responseMap));
                    }

                    @Override
                    public void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap) {
                        listener.onResult(RESPONSE_SUCCESS, toPayFortData(fortResponseMap));
                    }

                    @Override
                    public void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap) {
                        listener.onResult(RESPONSE_FAILURE, toPayFortData(fortResponseMap));
                    }
                });
    }

    /** The SDK's request keys, as PayFortData names them. */
    public final Map<String, Object> toRequestMap(PayFortData data) {
        Map<String, Object> map = new HashMap<>();
        // Only these seven fields are sent. Null fields go into the HashMap as null values.
        map.put("command", data.command);
        map.put("customer_email", data.customerEmail);
        map.put("currency", data.currency);
        map.put("amount", data.amount);
        map.put("language", data.language);
        map.put("merchant_reference", data.merchantReference);
        map.put("sdk_token", data.sdkToken);
        return map;
    }

    public final PayFortData toPayFortData(Map<String, Object> responseMap) {
        // A null reply map becomes an empty one, which yields a PayFortData with default fields
        // instead of a failure. Going through toJsonTree lets Gson apply PayFortData's field
        // naming to the map keys.
        PayFortData data = gson.fromJson(gson.toJsonTree(responseMap != null ? responseMap : new HashMap<>()), PayFortData.class);
        // A missing responseMessage becomes the empty string, so listeners can read it without a
        // null check.
        if (data.responseMessage == null) data.responseMessage = "";
        return data;
    }
}
