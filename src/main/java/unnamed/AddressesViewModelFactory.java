/*
 * Keeps providers for the application, the address repository and the delivery address store. Each
 * create call takes a fresh value from all three and passes them into a new AddressesViewModel.
 */
package unnamed;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.addresses.AddressesViewModel;
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository;
import javax.inject.Provider;

/**
 * Builds AddressesViewModel with the current values of its providers. The handle is not used by this view model.
 */
public final class AddressesViewModelFactory implements ViewModelAssistedFactory<AddressesViewModel> {
    public final Provider<Application> application;
    public final Provider<AddressesRepository> addressesRepository;
    public final Provider<DeliveryAddressStore> prefs;

    public AddressesViewModelFactory(Provider<Application> application, Provider<AddressesRepository> addressesRepository, Provider<DeliveryAddressStore> prefs) {
        this.application = application;
        this.addressesRepository = addressesRepository;
        this.prefs = prefs;
    }

    @Override
    public AddressesViewModel create(SavedStateHandle handle) {
        // The arguments follow the view model's constructor order: application, repository, then
        // store. Changing that constructor means changing this call to match.
        return new AddressesViewModel(application.get(), addressesRepository.get(), prefs.get());
    }
}
