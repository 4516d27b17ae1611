package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.home.HomeFragment;

/**
 * Sets the members of HomeFragment that the DI graph injects.
 */
public final class HomeFragmentInjector {
    private HomeFragmentInjector() {
    }

    public static void injectAnalyticsDispatcher(HomeFragment instance, AnalyticsDispatcher value) {
        instance.analyticsDispatcher = value;
    }
}
