package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.main.MainActivity;

public final class MainActivityInjector {
    public static void injectAnalytics(MainActivity mainActivity, AnalyticsDispatcher analyticsDispatcher) {
        mainActivity.analyticsDispatcher = analyticsDispatcher;
    }
}
