/*
 * Creates KitchenViewModel instances for the ViewModelAssistedFactory interface, handing each new
 * view model the KitchenRepository and AnalyticsDispatcher returned by its two injected providers.
 */
package unnamed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.repository.kitchen.KitchenRepository;
import com.obvobex.zadfresh.kitchen.KitchenViewModel;

public final class KitchenViewModelFactory implements ViewModelAssistedFactory<KitchenViewModel> {
    public final Provider<KitchenRepository> kitchenRepositoryProvider;
    public final Provider<AnalyticsDispatcher> analyticsDispatcherProvider;

    public KitchenViewModelFactory(
            Provider<KitchenRepository> kitchenRepositoryProvider,
            Provider<AnalyticsDispatcher> analyticsDispatcherProvider) {
        this.kitchenRepositoryProvider = kitchenRepositoryProvider;
        this.analyticsDispatcherProvider = analyticsDispatcherProvider;
    }

    @Override
    public KitchenViewModel create(SavedStateHandle extras) {
        // The providers are queried here at each create call rather than in the constructor, so
        // both dependencies are obtained only when a view model is built, the repository first.
        return new KitchenViewModel(
                kitchenRepositoryProvider.get(),
                analyticsDispatcherProvider.get());
    }
}
