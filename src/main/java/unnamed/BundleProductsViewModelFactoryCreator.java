/*
 * Holds one static method that turns six providers into a BundleProductsViewModelFactory, passing
 * them on unchanged and in the same order. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.bundles.BundlesRepository;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import javax.inject.Provider;

/**
 * Makes the BundleProductsViewModel factory of the DI graph from its providers.
 */
public final class BundleProductsViewModelFactoryCreator {
    private BundleProductsViewModelFactoryCreator() {
    }

    /**
     * The two CartDataSource providers are told apart only by position, so mainCart must come
     * before tempCart, as in the factory's constructor.
     */
    public static BundleProductsViewModelFactory create(Provider<Application> application, Provider<MarketRepository> marketRepository, Provider<AnalyticsDispatcher> analyticsDispatcher, Provider<BundlesRepository> bundlesRepository, Provider<CartDataSource> mainCart, Provider<CartDataSource> tempCart) {
        return new BundleProductsViewModelFactory(application, marketRepository, analyticsDispatcher, bundlesRepository, mainCart, tempCart);
    }
}
