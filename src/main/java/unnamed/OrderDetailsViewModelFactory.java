/*
 * Assisted factory for the order details view model. It holds providers for the Application, the
 * OrdersRepository and the CartDataSource, and combines their values with the SavedStateHandle
 * given to create.
 */
package unnamed;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import com.obvobex.zadfresh.orders.details.OrderDetailsViewModel;
import javax.inject.Provider;

/**
 * Builds OrderDetailsViewModel with the current values of its providers.
 */
public final class OrderDetailsViewModelFactory implements ViewModelAssistedFactory<OrderDetailsViewModel> {
    public final Provider<Application> application;
    public final Provider<OrdersRepository> ordersRepository;
    public final Provider<CartDataSource> cart;

    public OrderDetailsViewModelFactory(Provider<Application> application, Provider<OrdersRepository> ordersRepository, Provider<CartDataSource> cart) {
        this.application = application;
        this.ordersRepository = ordersRepository;
        this.cart = cart;
    }

    @Override
    public OrderDetailsViewModel create(SavedStateHandle handle) {
        // The providers are resolved here rather than in the constructor, so dependencies are
        // fetched only when a view model is built. The argument order follows
        // OrderDetailsViewModel's constructor.
        return new OrderDetailsViewModel(application.get(), ordersRepository.get(), cart.get(), handle);
    }
}
