/*
 * Sets the analytics dispatcher field of a kitchen fragment directly, as a static member-injection
 * step.
 */
package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.kitchen.KitchenFragment;

public final class KitchenFragmentInjector {
    public static void injectAnalyticsDispatcher(KitchenFragment injectable, AnalyticsDispatcher analytics) {
        injectable.analyticsDispatcher = analytics;
    }
}
