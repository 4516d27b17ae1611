package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for Huawei's analytics instance, which no registry serves: events are written to the
 * log instead of being sent.
 */
public final class HiAnalyticsInstance {

    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        Log.i("HiAnalytics", eventId + " " + params);
    }

    public void setUserId(String userId) {
        Log.i("HiAnalytics", "userId=" + userId);
    }
}
