package com.kochava.base;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Kochava attribution tracker, which no registry serves: configure keeps the app
 * GUID and sendEvent writes the event to the log instead of sending it.
 */
public final class Tracker {
    private static String appGuid;

    private Tracker() {
    }

    public static void configure(Configuration configuration) {
        appGuid = configuration.appGuid;
        Log.i("Kochava", "configured " + appGuid);
    }

    public static boolean isConfigured() {
        return appGuid != null;
    }

    public static void sendEvent(String eventName, String eventData) {
        Log.i("Kochava", eventName + " " + eventData);
    }

    public static final class Configuration {
        final Context context;
        String appGuid;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }
    }
}
