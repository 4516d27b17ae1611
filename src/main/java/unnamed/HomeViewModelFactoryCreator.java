/*
 * Static creator used by the DI graph. It hands the four providers unchanged and in the same order
 * to a new HomeViewModelFactory, with no caching, so each call returns a distinct factory.
 */
package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.repository.services.ServicesRepository;
import javax.inject.Provider;

/**
 * Makes the HomeViewModel factory of the DI graph from its providers.
 */
public final class HomeViewModelFactoryCreator {
    /**
     * Private, so the class is used only through its static method.
     */
    private HomeViewModelFactoryCreator() {
    }

    public static HomeViewModelFactory create(Provider<Application> application, Provider<DeliveryAddressStore> prefs, Provider<ServicesRepository> servicesRepository, Provider<AnalyticsDispatcher> analyticsDispatcher) {
        return new HomeViewModelFactory(application, prefs, servicesRepository, analyticsDispatcher);
    }
}
