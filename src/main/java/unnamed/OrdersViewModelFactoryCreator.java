/*
 * Static entry point that builds an OrdersViewModelFactory from four providers, forwarding them
 * unchanged and in the same order. The private constructor prevents instances.
 */
package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import javax.inject.Provider;

/**
 * Makes the OrdersViewModel factory of the DI graph from its providers.
 */
public final class OrdersViewModelFactoryCreator {
    private OrdersViewModelFactoryCreator() {
    }

    public static OrdersViewModelFactory create(Provider<Application> application, Provider<OrdersRepository> ordersRepository, Provider<DeliveryAddressStore> prefs, Provider<CartDataSource> cart) {
        return new OrdersViewModelFactory(application, ordersRepository, prefs, cart);
    }
}
