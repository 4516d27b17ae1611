/*
 * Assigns the given analytics dispatcher straight to a recipe details fragment's field, for member
 * injection.
 */
package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.kitchen.details.RecipeDetailsFragment;

public final class RecipeDetailsFragmentInjector {
    public static void injectAnalyticsDispatcher(RecipeDetailsFragment injectable, AnalyticsDispatcher analytics) {
        injectable.analyticsDispatcher = analytics;
    }
}
