package unnamed;

import android.os.Bundle;

import com.obvobex.zadfresh.analytics.EventId;

import java.util.Map;

/**
 * One analytics backend that AnalyticsDispatcher forwards events and errors to.
 */
public interface AnalyticsAdapter {
    void logEvent(EventId eventId, Map<String, Object> params);

    void logError(String tag, String message, Throwable throwable);

    /**
     * Numbers and booleans keep their type; anything else is sent as its text, null as nothing.
     */
    static Bundle toBundle(Map<String, Object> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value == null) continue;
            if (value instanceof Long || value instanceof Integer) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Double || value instanceof Float) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        return bundle;
    }
}
