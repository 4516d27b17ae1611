/*
 * Writes dependencies into MainActivity's fields: one static method stores the analytics
 * dispatcher, the other the market repository, each replacing any value assigned before.
 */
package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import com.obvobex.zadfresh.main.MainActivity;

public final class MainActivityInjector {
    public static void injectAnalytics(MainActivity mainActivity, AnalyticsDispatcher analyticsDispatcher) {
        mainActivity.analyticsDispatcher = analyticsDispatcher;
    }

    public static void injectMarketRepository(MainActivity mainActivity, MarketRepository marketRepository) {
        mainActivity.marketRepository = marketRepository;
    }
}
