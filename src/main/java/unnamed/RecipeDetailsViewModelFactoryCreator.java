/*
 * Constructs RecipeDetailsViewModelFactory from the four providers through one static method. The
 * private constructor allows no instances.
 */
package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.kitchen.KitchenRepository;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import javax.inject.Provider;

/**
 * Makes the RecipeDetailsViewModel factory of the DI graph from its providers.
 */
public final class RecipeDetailsViewModelFactoryCreator {
    private RecipeDetailsViewModelFactoryCreator() {
    }

    public static RecipeDetailsViewModelFactory create(Provider<Application> application, Provider<KitchenRepository> kitchenRepository, Provider<MarketRepository> marketRepository, Provider<CartDataSource> cartDataSource) {
        // Passes the providers on unread, so nothing is resolved until the factory's create runs.
        return new RecipeDetailsViewModelFactory(application, kitchenRepository, marketRepository, cartDataSource);
    }
}
