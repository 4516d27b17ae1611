/*
 * Creates MarketViewModel for the assisted-injection ViewModel factory. The DI graph supplies the
 * five providers once, and each create call pulls a fresh value from every provider and adds that
 * ViewModel's SavedStateHandle.
 */
package unnamed;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import com.obvobex.zadfresh.market.MarketViewModel;
import javax.inject.Provider;

/**
 * Builds MarketViewModel with the current values of its providers.
 */
public final class MarketViewModelFactory implements ViewModelAssistedFactory<MarketViewModel> {
    public final Provider<Application> application;
    public final Provider<MarketRepository> marketRepository;
    public final Provider<AnalyticsDispatcher> analyticsDispatcher;
    public final Provider<CartDataSource> mainCart;
    /**
     * mainCart and tempCart have the same type, Provider<CartDataSource>, so only their position
     * tells them apart; swapping them in the constructor or in create would compile and give the
     * ViewModel the wrong cart.
     */
    public final Provider<CartDataSource> tempCart;

    public MarketViewModelFactory(Provider<Application> application, Provider<MarketRepository> marketRepository, Provider<AnalyticsDispatcher> analyticsDispatcher, Provider<CartDataSource> mainCart, Provider<CartDataSource> tempCart) {
        this.application = application;
        this.marketRepository = marketRepository;
        this.analyticsDispatcher = analyticsDispatcher;
        this.mainCart = mainCart;
        this.tempCart = tempCart;
    }

    @Override
    public MarketViewModel create(SavedStateHandle handle) {
        return new MarketViewModel(application.get(), marketRepository.get(), analyticsDispatcher.get(), mainCart.get(), tempCart.get(), handle);
    }
}
