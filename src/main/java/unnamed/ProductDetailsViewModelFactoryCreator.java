package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import javax.inject.Provider;

/**
 * Makes the ProductDetailsViewModel factory of the DI graph from its providers.
 */
public final class ProductDetailsViewModelFactoryCreator {
    private ProductDetailsViewModelFactoryCreator() {
    }

    public static ProductDetailsViewModelFactory create(Provider<CartDataSource> cartDataSource) {
        return new ProductDetailsViewModelFactory(cartDataSource);
    }
}
