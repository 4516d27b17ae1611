package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvobex.zadfresh.analytics.EventId;

import java.util.Map;

/**
 * Sends events to Firebase Analytics and errors to the crash reporter.
 */
public class FirebaseAnalyticsTracker implements AnalyticsAdapter {

    public final FirebaseAnalytics firebaseAnalytics;
    public final CrashReporter crashReporter;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics, CrashReporter crashReporter) {
        this.firebaseAnalytics = firebaseAnalytics;
        this.crashReporter = crashReporter;
    }

    @Override
    public void logEvent(EventId eventId, Map<String, Object> params) {
        firebaseAnalytics.logEvent(eventId.getValue(), AnalyticsAdapter.toBundle(params));
    }

    @Override
    public void logError(String tag, String message, Throwable throwable) {
        crashReporter.log(message);
        crashReporter.recordException(throwable);
    }
}
