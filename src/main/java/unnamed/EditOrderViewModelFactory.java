/*
 * Creates EditOrderViewModel instances through the assisted view-model factory, combining four
 * injected providers with the SavedStateHandle supplied for each creation. The constructor only
 * stores the providers; create resolves every one of them and passes application, sessionStore,
 * ordersRepository and cartDataSource, then the handle, to the view model constructor in that
 * order.
 */
package unnamed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import com.obvobex.zadfresh.orders.edit.EditOrderViewModel;

public final class EditOrderViewModelFactory implements ViewModelAssistedFactory<EditOrderViewModel> {
    public final Provider<Application> application;

    public final Provider<DeliveryAddressStore> sessionStore;

    public final Provider<OrdersRepository> ordersRepository;

    public final Provider<CartDataSource> cartDataSource;

    public EditOrderViewModelFactory(Provider<Application> application, Provider<DeliveryAddressStore> sessionStore, Provider<OrdersRepository> ordersRepository, Provider<CartDataSource> cartDataSource) {
        this.application = application;
        this.sessionStore = sessionStore;
        this.ordersRepository = ordersRepository;
        this.cartDataSource = cartDataSource;
    }

    @Override
    public EditOrderViewModel create(SavedStateHandle handle) {
        // Providers are resolved on each call rather than in the constructor, so whether separate
        // view models share a dependency instance depends on how that dependency is bound.
        return new EditOrderViewModel(application.get(), sessionStore.get(), ordersRepository.get(), cartDataSource.get(), handle);
    }
}
