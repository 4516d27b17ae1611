package com.huawei.hms.analytics;

import android.content.Context;

/**
 * Stand-in for Huawei's analytics entry point, which no registry serves: hands out one logging
 * HiAnalyticsInstance.
 */
public final class HiAnalytics {
    private static final HiAnalyticsInstance INSTANCE = new HiAnalyticsInstance();

    private HiAnalytics() {
    }

    public static HiAnalyticsInstance getInstance(Context context) {
        return INSTANCE;
    }
}
