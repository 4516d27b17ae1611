/*
 * Builds a HomeViewModel on demand. It keeps providers rather than instances, and create calls get
 * on each one at that moment. Each view model therefore receives whatever the four providers yield
 * at creation time, not at factory construction.
 */
package unnamed;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.analytics.AnalyticsDispatcher;
import com.obvobex.zadfresh.data.repository.services.ServicesRepository;
import com.obvobex.zadfresh.home.HomeViewModel;
import javax.inject.Provider;

/**
 * Builds HomeViewModel with the current values of its providers. The handle is not used by this view model.
 */
public final class HomeViewModelFactory implements ViewModelAssistedFactory<HomeViewModel> {
    public final Provider<Application> application;
    public final Provider<DeliveryAddressStore> prefs;
    public final Provider<ServicesRepository> servicesRepository;
    public final Provider<AnalyticsDispatcher> analyticsDispatcher;

    public HomeViewModelFactory(Provider<Application> application, Provider<DeliveryAddressStore> prefs, Provider<ServicesRepository> servicesRepository, Provider<AnalyticsDispatcher> analyticsDispatcher) {
        this.application = application;
        this.prefs = prefs;
        this.servicesRepository = servicesRepository;
        this.analyticsDispatcher = analyticsDispatcher;
    }

    @Override
    public HomeViewModel create(SavedStateHandle handle) {
        // Provider order follows the constructor's parameters: application, address store,
        // services repository, analytics dispatcher.
        return new HomeViewModel(application.get(), prefs.get(), servicesRepository.get(), analyticsDispatcher.get());
    }
}
