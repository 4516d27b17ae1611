/*
 * An androidx.hilt assisted factory for MainViewModel that stores three providers and reads them
 * only inside create.
 */
package unnamed;

import android.app.Application;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import com.obvobex.zadfresh.main.MainViewModel;
import javax.inject.Provider;

/**
 * Builds MainViewModel with the current values of its providers. The handle is not used by this view model.
 */
public final class MainViewModelFactory implements ViewModelAssistedFactory<MainViewModel> {
    public final Provider<Application> application;
    public final Provider<DeliveryAddressStore> prefs;
    public final Provider<PopupRepository> popupRepository;

    /**
     * Storing the providers without calling get delays building their objects until a view model
     * is actually created.
     */
    public MainViewModelFactory(Provider<Application> application, Provider<DeliveryAddressStore> prefs, Provider<PopupRepository> popupRepository) {
        this.application = application;
        this.prefs = prefs;
        this.popupRepository = popupRepository;
    }

    @Override
    public MainViewModel create(SavedStateHandle handle) {
        // Arguments follow MainViewModel's constructor order.
        return new MainViewModel(application.get(), prefs.get(), popupRepository.get());
    }
}
