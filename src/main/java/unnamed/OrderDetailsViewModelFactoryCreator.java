/*
 * Static entry point that builds an OrderDetailsViewModelFactory from three providers, passing
 * them on unchanged and in the same order. The private constructor prevents instances.
 */
package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import javax.inject.Provider;

/**
 * Makes the OrderDetailsViewModel factory of the DI graph from its providers.
 */
public final class OrderDetailsViewModelFactoryCreator {
    private OrderDetailsViewModelFactoryCreator() {
    }

    public static OrderDetailsViewModelFactory create(Provider<Application> application, Provider<OrdersRepository> ordersRepository, Provider<CartDataSource> cart) {
        return new OrderDetailsViewModelFactory(application, ordersRepository, cart);
    }
}
