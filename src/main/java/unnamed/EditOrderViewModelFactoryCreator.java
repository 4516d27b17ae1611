/*
 * Static factory that builds an EditOrderViewModelFactory from four providers, passing the
 * Provider objects through unchanged and in the same order rather than their values.
 */
package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import javax.inject.Provider;

/**
 * Makes the EditOrderViewModel factory of the DI graph from its providers.
 */
public final class EditOrderViewModelFactoryCreator {
    private EditOrderViewModelFactoryCreator() {
    }

    public static EditOrderViewModelFactory create(Provider<Application> application, Provider<DeliveryAddressStore> prefs, Provider<OrdersRepository> ordersRepository, Provider<CartDataSource> cartDataSource) {
        return new EditOrderViewModelFactory(application, prefs, ordersRepository, cartDataSource);
    }
}
