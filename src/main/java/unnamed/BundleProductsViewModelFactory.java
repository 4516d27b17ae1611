/*
 * Builds BundleProductsViewModel for the Hilt ViewModel path. The constructor keeps one provider
 * per dependency, and create takes a value from each provider only when a ViewModel is made,
 * adding the SavedStateHandle it is given. Two of the providers supply CartDataSource and are kept
 * apart as mainCart and tempCart, so their argument order is what tells the ViewModel which cart
 * is which.
 */
package unnamed;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.bundles.products.BundleProductsViewModel;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.bundles.BundlesRepository;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import javax.inject.Provider;

/**
 * Builds BundleProductsViewModel with the current values of its providers.
 */
public final class BundleProductsViewModelFactory implements ViewModelAssistedFactory<BundleProductsViewModel> {
    public final Provider<Application> application;
    public final Provider<MarketRepository> marketRepository;
    public final Provider<AnalyticsDispatcher> analyticsDispatcher;
    public final Provider<BundlesRepository> bundlesRepository;
    /**
     * Both cart fields have the same type, so only their position in the constructor and in create
     * keeps the main cart apart from the temporary one; swapping them would still compile.
     */
    public final Provider<CartDataSource> mainCart;
    public final Provider<CartDataSource> tempCart;

    public BundleProductsViewModelFactory(Provider<Application> application, Provider<MarketRepository> marketRepository, Provider<AnalyticsDispatcher> analyticsDispatcher, Provider<BundlesRepository> bundlesRepository, Provider<CartDataSource> mainCart, Provider<CartDataSource> tempCart) {
        this.application = application;
        this.marketRepository = marketRepository;
        this.analyticsDispatcher = analyticsDispatcher;
        this.bundlesRepository = bundlesRepository;
        this.mainCart = mainCart;
        this.tempCart = tempCart;
    }

    @Override
    public BundleProductsViewModel create(SavedStateHandle handle) {
        // The handle goes between bundlesRepository and the two carts, in the ViewModel
        // constructor's order, and each get() runs on every create call, not when the factory is
        // built.
        return new BundleProductsViewModel(application.get(), marketRepository.get(), analyticsDispatcher.get(), bundlesRepository.get(), handle, mainCart.get(), tempCart.get());
    }
}
