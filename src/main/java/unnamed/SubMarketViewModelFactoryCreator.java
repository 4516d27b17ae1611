package unnamed;

import com.obvobex.zadfresh.data.repository.market.MarketRepository;
import javax.inject.Provider;

/**
 * Makes the SubMarketViewModel factory of the DI graph from its providers.
 */
public final class SubMarketViewModelFactoryCreator {
    private SubMarketViewModelFactoryCreator() {
    }

    public static SubMarketViewModelFactory create(Provider<MarketRepository> marketRepository) {
        return new SubMarketViewModelFactory(marketRepository);
    }
}
