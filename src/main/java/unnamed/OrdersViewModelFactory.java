/*
 * Assisted factory for the orders list view model. It holds providers for the Application,
 * OrdersRepository, DeliveryAddressStore and CartDataSource, and resolves each one when create
 * runs.
 */
package unnamed;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import com.obvobex.zadfresh.orders.OrdersViewModel;
import javax.inject.Provider;

/**
 * Builds OrdersViewModel with the current values of its providers. The handle is not used by this view model.
 */
public final class OrdersViewModelFactory implements ViewModelAssistedFactory<OrdersViewModel> {
    public final Provider<Application> application;
    public final Provider<OrdersRepository> ordersRepository;
    /**
     * Named prefs but typed DeliveryAddressStore. It becomes the view model's third constructor
     * argument.
     */
    public final Provider<DeliveryAddressStore> prefs;
    public final Provider<CartDataSource> cart;

    public OrdersViewModelFactory(Provider<Application> application, Provider<OrdersRepository> ordersRepository, Provider<DeliveryAddressStore> prefs, Provider<CartDataSource> cart) {
        this.application = application;
        this.ordersRepository = ordersRepository;
        this.prefs = prefs;
        this.cart = cart;
    }

    @Override
    public OrdersViewModel create(SavedStateHandle handle) {
        // Makes four get calls per create, in constructor order: application, repository, store,
        // cart. Whatever each provider returns at that moment is used.
        return new OrdersViewModel(application.get(), ordersRepository.get(), prefs.get(), cart.get());
    }
}
