/*
 * Gives the DI graph the FirebaseAnalytics instance that FirebaseAnalytics.getInstance returns for
 * the application.
 */
package unnamed;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase Analytics of the application.
 */
public final class ProvideFirebaseAnalyticsFactory {
    private ProvideFirebaseAnalyticsFactory() {
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(Application application) {
        return FirebaseAnalytics.getInstance(application);
    }
}
