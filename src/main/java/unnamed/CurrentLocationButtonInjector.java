package unnamed;

import com.obvobex.zadfresh.core.view.CurrentLocationButton;
import com.obvobex.zadfresh.data.repository.addresses.AddressesRepository;

/**
 * Sets the members of CurrentLocationButton that the DI graph injects.
 */
public final class CurrentLocationButtonInjector {
    private CurrentLocationButtonInjector() {
    }

    public static void injectAddressesRepository(CurrentLocationButton instance, AddressesRepository value) {
        instance.addressesRepository = value;
    }
}
