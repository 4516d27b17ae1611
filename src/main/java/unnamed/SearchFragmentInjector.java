package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.market.search.SearchFragment;

/**
 * Sets the members of SearchFragment that the DI graph injects.
 */
public final class SearchFragmentInjector {
    private SearchFragmentInjector() {
    }

    public static void injectAnalyticsDispatcher(SearchFragment instance, AnalyticsDispatcher value) {
        instance.analyticsDispatcher = value;
    }
}
