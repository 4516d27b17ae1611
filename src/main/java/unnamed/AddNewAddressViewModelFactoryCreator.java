/*
 * One static method wraps the repository and analytics providers in a new
 * AddNewAddressViewModelFactory. The private constructor keeps this holder from being
 * instantiated.
 */
package unnamed;

import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository;
import javax.inject.Provider;

/**
 * Makes the AddNewAddressViewModel factory of the DI graph from its providers.
 */
public final class AddNewAddressViewModelFactoryCreator {
    private AddNewAddressViewModelFactoryCreator() {
    }

    public static AddNewAddressViewModelFactory create(Provider<AddressesRepository> addressesRepository, Provider<AnalyticsDispatcher> analyticsDispatcher) {
        return new AddNewAddressViewModelFactory(addressesRepository, analyticsDispatcher);
    }
}
