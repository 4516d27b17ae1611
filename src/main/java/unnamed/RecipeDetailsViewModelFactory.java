/*
 * Holds four providers from the DI graph. On each create call, it combines what they return with
 * the SavedStateHandle passed in for that view model. RecipeDetailsViewModelFactoryCreator is what
 * constructs it.
 */
package unnamed;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.kitchen.KitchenRepository;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import com.obvobex.zadfresh.kitchen.details.RecipeDetailsViewModel;
import javax.inject.Provider;

/**
 * Builds RecipeDetailsViewModel with the current values of its providers.
 */
public final class RecipeDetailsViewModelFactory implements ViewModelAssistedFactory<RecipeDetailsViewModel> {
    public final Provider<Application> application;
    public final Provider<KitchenRepository> kitchenRepository;
    public final Provider<MarketRepository> marketRepository;
    public final Provider<CartDataSource> cartDataSource;

    public RecipeDetailsViewModelFactory(Provider<Application> application, Provider<KitchenRepository> kitchenRepository, Provider<MarketRepository> marketRepository, Provider<CartDataSource> cartDataSource) {
        this.application = application;
        this.kitchenRepository = kitchenRepository;
        this.marketRepository = marketRepository;
        this.cartDataSource = cartDataSource;
    }

    @Override
    public RecipeDetailsViewModel create(SavedStateHandle handle) {
        // Each provider is asked at creation time, not when the factory is built, so each view
        // model gets what the graph supplies then. The argument order must match the view model's
        // constructor.
        return new RecipeDetailsViewModel(application.get(), kitchenRepository.get(), marketRepository.get(), cartDataSource.get(), handle);
    }
}
