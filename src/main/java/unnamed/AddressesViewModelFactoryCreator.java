/*
 * One static method wraps the application, repository and delivery-address-store providers in a
 * new AddressesViewModelFactory. The private constructor keeps this holder from being
 * instantiated.
 */
package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository;
import javax.inject.Provider;

/**
 * Makes the AddressesViewModel factory of the DI graph from its providers.
 */
public final class AddressesViewModelFactoryCreator {
    private AddressesViewModelFactoryCreator() {
    }

    public static AddressesViewModelFactory create(Provider<Application> application, Provider<AddressesRepository> addressesRepository, Provider<DeliveryAddressStore> prefs) {
        return new AddressesViewModelFactory(application, addressesRepository, prefs);
    }
}
