package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.repository.kitchen.KitchenRepository;
import javax.inject.Provider;

/**
 * Makes the KitchenViewModel factory of the DI graph from its providers.
 */
public final class KitchenViewModelFactoryCreator {
    private KitchenViewModelFactoryCreator() {
    }

    public static KitchenViewModelFactory create(Provider<KitchenRepository> kitchenRepository, Provider<AnalyticsDispatcher> analyticsDispatcher) {
        return new KitchenViewModelFactory(kitchenRepository, analyticsDispatcher);
    }
}
