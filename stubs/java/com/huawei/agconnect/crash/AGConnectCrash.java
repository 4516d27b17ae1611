package com.huawei.agconnect.crash;

import android.util.Log;

/**
 * Stand-in for Huawei AppGallery Connect's crash service, which no registry serves: it writes each
 * recorded exception and message to the log instead of sending them.
 */
public final class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private AGConnectCrash() {
    }

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("AGConnectCrash", "recorded exception", throwable);
    }

    public void log(String message) {
        Log.i("AGConnectCrash", message);
    }

    public void setCustomKey(String key, String value) {
        Log.i("AGConnectCrash", key + "=" + value);
    }
}
