package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.market.MarketFragment;

/**
 * Sets the members of MarketFragment that the DI graph injects.
 */
public final class MarketFragmentInjector {
    private MarketFragmentInjector() {
    }

    public static void injectAnalyticsDispatcher(MarketFragment instance, AnalyticsDispatcher value) {
        instance.analyticsDispatcher = value;
    }
}
