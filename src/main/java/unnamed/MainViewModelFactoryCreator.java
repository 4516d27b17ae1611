package unnamed;

import android.app.Application;
import javax.inject.Provider;

/**
 * Makes the MainViewModel factory of the DI graph from its providers.
 */
public final class MainViewModelFactoryCreator {
    private MainViewModelFactoryCreator() {
    }

    public static MainViewModelFactory create(Provider<Application> application, Provider<DeliveryAddressStore> prefs, Provider<PopupRepository> popupRepository) {
        return new MainViewModelFactory(application, prefs, popupRepository);
    }
}
