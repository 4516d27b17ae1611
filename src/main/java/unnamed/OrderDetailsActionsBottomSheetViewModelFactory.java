/*
 * Assisted factory that builds the order actions sheet's view model from an injected
 * OrdersRepository provider and the SavedStateHandle supplied at creation time.
 */
package unnamed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import com.obvobex.zadfresh.orders.details.actions.OrderDetailsActionsBottomSheetViewModel;
import javax.inject.Provider;

/**
 * Builds OrderDetailsActionsBottomSheetViewModel with the current values of its providers.
 */
public final class OrderDetailsActionsBottomSheetViewModelFactory implements ViewModelAssistedFactory<OrderDetailsActionsBottomSheetViewModel> {
    public final Provider<OrdersRepository> ordersRepository;

    public OrderDetailsActionsBottomSheetViewModelFactory(Provider<OrdersRepository> ordersRepository) {
        this.ordersRepository = ordersRepository;
    }

    @Override
    public OrderDetailsActionsBottomSheetViewModel create(SavedStateHandle handle) {
        // The provider is resolved on every create, so which repository instance is used depends
        // on the provider's scoping. The handle is passed straight through.
        return new OrderDetailsActionsBottomSheetViewModel(ordersRepository.get(), handle);
    }
}
