/*
 * Static setters that write each injected dependency into its field on ZadApplication. Because
 * that class sits in another package, each field written here must be public.
 */
package unnamed;

import com.obvobex.zadfresh.ZadApplication;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;

/**
 * Sets the members of ZadApplication that the DI graph injects.
 */
public final class ZadApplicationInjector {
    private ZadApplicationInjector() {
    }

    public static void injectUserPreferences(ZadApplication instance, DeliveryAddressStore value) {
        instance.marketManager = value;
    }

    public static void injectAnalyticsDispatcher(ZadApplication instance, AnalyticsDispatcher value) {
        instance.analyticsDispatcher = value;
    }

    /**
     * The local cart source goes into tempCartSource and the remote one into mainCartSource. Both
     * have the type CartDataSource, so swapping the two calls would still compile.
     */
    public static void injectLocalCartDataSource(ZadApplication instance, CartDataSource value) {
        instance.tempCartSource = value;
    }

    public static void injectRemoteCartDataSource(ZadApplication instance, CartDataSource value) {
        instance.mainCartSource = value;
    }
}
