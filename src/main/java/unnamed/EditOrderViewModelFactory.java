package unnamed;

import android.app.Application;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import com.obvobex.zadfresh.orders.edit.EditOrderViewModel;

/**
 * The four dependencies come from providers. The gf handle is passed in on each call.
 */
public final class EditOrderViewModelFactory implements ud<EditOrderViewModel> {
    public final k25<Application> application;

    public final k25<DeliveryAddressStore> sessionStore;

    public final k25<OrdersRepository> ordersRepository;

    public final k25<CartDataSource> cartDataSource;

    public EditOrderViewModelFactory(k25<Application> application, k25<DeliveryAddressStore> sessionStore, k25<OrdersRepository> ordersRepository, k25<CartDataSource> cartDataSource) {
        this.application = application;
        this.sessionStore = sessionStore;
        this.ordersRepository = ordersRepository;
        this.cartDataSource = cartDataSource;
    }

    @Override
    public EditOrderViewModel a(gf handle) {
        // Each call asks the providers again. Argument order must match the EditOrderViewModel
        // constructor.
        return new EditOrderViewModel(application.get(), sessionStore.get(), ordersRepository.get(), cartDataSource.get(), handle);
    }
}
