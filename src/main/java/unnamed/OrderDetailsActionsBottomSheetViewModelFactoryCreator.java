package unnamed;

import com.obvobex.zadfresh.data.repository.orders.OrdersRepository;
import javax.inject.Provider;

/**
 * Makes the OrderDetailsActionsBottomSheetViewModel factory of the DI graph from its providers.
 */
public final class OrderDetailsActionsBottomSheetViewModelFactoryCreator {
    private OrderDetailsActionsBottomSheetViewModelFactoryCreator() {
    }

    public static OrderDetailsActionsBottomSheetViewModelFactory create(Provider<OrdersRepository> ordersRepository) {
        return new OrderDetailsActionsBottomSheetViewModelFactory(ordersRepository);
    }
}
