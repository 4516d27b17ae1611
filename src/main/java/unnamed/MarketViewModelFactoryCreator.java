/*
 * Gives the DI graph a static entry point that wraps the five providers in a new
 * MarketViewModelFactory; the providers pass through unread, so nothing is resolved until the
 * factory creates a ViewModel.
 */
package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import javax.inject.Provider;

/**
 * Makes the MarketViewModel factory of the DI graph from its providers.
 */
public final class MarketViewModelFactoryCreator {
    private MarketViewModelFactoryCreator() {
    }

    public static MarketViewModelFactory create(Provider<Application> application, Provider<MarketRepository> marketRepository, Provider<AnalyticsDispatcher> analyticsDispatcher, Provider<CartDataSource> mainCart, Provider<CartDataSource> tempCart) {
        return new MarketViewModelFactory(application, marketRepository, analyticsDispatcher, mainCart, tempCart);
    }
}
