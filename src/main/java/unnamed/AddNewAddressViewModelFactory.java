/*
 * Keeps providers for the address repository and the analytics dispatcher, and passes one value
 * from each into a new AddNewAddressViewModel on every create call.
 */
package unnamed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.addresses.add.AddNewAddressViewModel;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository;
import javax.inject.Provider;

/**
 * Builds AddNewAddressViewModel with the current values of its providers. The handle is not used by this view model.
 */
public final class AddNewAddressViewModelFactory implements ViewModelAssistedFactory<AddNewAddressViewModel> {
    public final Provider<AddressesRepository> addressesRepository;
    public final Provider<AnalyticsDispatcher> analyticsDispatcher;

    public AddNewAddressViewModelFactory(Provider<AddressesRepository> addressesRepository, Provider<AnalyticsDispatcher> analyticsDispatcher) {
        this.addressesRepository = addressesRepository;
        this.analyticsDispatcher = analyticsDispatcher;
    }

    @Override
    public AddNewAddressViewModel create(SavedStateHandle handle) {
        // Both providers are asked again on every call, so whether two view models share a
        // repository or dispatcher depends on how those providers are scoped. The argument order
        // must match the view model's constructor.
        return new AddNewAddressViewModel(addressesRepository.get(), analyticsDispatcher.get());
    }
}
