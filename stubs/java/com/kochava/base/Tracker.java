package com.kochava.base;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Kochava attribution SDK, which no registry serves: it keeps the configured app
 * GUID and logs each event the app sends instead of reporting it; sentEvents() lists them.
 */
public final class Tracker {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static String appGuid;

    private Tracker() {
    }

    public static void configure(Configuration configuration) {
        appGuid = configuration.appGuid;
    }

    public static boolean isConfigured() {
        return appGuid != null;
    }

    public static void sendEvent(String eventName, String eventData) {
        EVENTS.add(eventName + " " + eventData);
        Log.i("Kochava", eventName + " " + eventData);
    }

    public static List<String> sentEvents() {
        return new ArrayList<>(EVENTS);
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
