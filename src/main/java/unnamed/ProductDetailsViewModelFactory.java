/*
 * Lets Hilt build ProductDetailsViewModel with a SavedStateHandle that it supplies at creation
 * time.
 */
package unnamed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.productdetails.ProductDetailsViewModel;
import javax.inject.Provider;

/**
 * Builds ProductDetailsViewModel with the current values of its providers.
 */
public final class ProductDetailsViewModelFactory implements ViewModelAssistedFactory<ProductDetailsViewModel> {
    public final Provider<CartDataSource> cartDataSource;

    public ProductDetailsViewModelFactory(Provider<CartDataSource> cartDataSource) {
        this.cartDataSource = cartDataSource;
    }

    @Override
    public ProductDetailsViewModel create(SavedStateHandle handle) {
        // The provider is asked on every create, so each view model takes whatever CartDataSource
        // the graph gives at that moment.
        return new ProductDetailsViewModel(cartDataSource.get(), handle);
    }
}
