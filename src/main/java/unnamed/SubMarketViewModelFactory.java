/*
 * Hilt's assisted factory for SubMarketViewModel: the market repository comes from an injected
 * provider, and the SavedStateHandle comes from the caller at creation time.
 */
package unnamed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import com.obvobex.zadfresh.market.submarket.SubMarketViewModel;
import javax.inject.Provider;

/**
 * Builds SubMarketViewModel with the current values of its providers.
 */
public final class SubMarketViewModelFactory implements ViewModelAssistedFactory<SubMarketViewModel> {
    public final Provider<MarketRepository> marketRepository;

    public SubMarketViewModelFactory(Provider<MarketRepository> marketRepository) {
        this.marketRepository = marketRepository;
    }

    @Override
    public SubMarketViewModel create(SavedStateHandle handle) {
        // Calls the provider on each create, so every new ViewModel gets whatever repository the
        // provider returns at that moment, together with the handle it was given.
        return new SubMarketViewModel(marketRepository.get(), handle);
    }
}
