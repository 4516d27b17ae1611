package com.kochava.base;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Kochava attribution SDK, which no registry serves: it logs the configured app
 * GUID and each event the app sends instead of reporting them.
 */
public final class Tracker {
    private Tracker() {
    }

    public static void configure(Configuration configuration) {
        Log.i("Kochava", "configured " + configuration.appGuid);
    }

    public static void sendEvent(String eventName, String eventData) {
        Log.i("Kochava", eventName + " " + eventData);
    }

    public static final class Configuration {
        private String appGuid;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
