/*
 * Hilt assisted factory that builds a BundleCategoriesViewModel from a BundlesRepository taken
 * from the provider and the SavedStateHandle given at creation.
 */
package unnamed;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import javax.inject.Provider;

import com.obvobex.zadfresh.bundles.categories.BundleCategoriesViewModel;
import com.obvobex.zadfresh.data.repository.bundles.BundlesRepository;

public final class BundleCategoriesViewModelFactory implements ViewModelAssistedFactory<BundleCategoriesViewModel> {
    public final Provider<BundlesRepository> bundlesRepositoryProvider;

    public BundleCategoriesViewModelFactory(Provider<BundlesRepository> bundlesRepositoryProvider) {
        this.bundlesRepositoryProvider = bundlesRepositoryProvider;
    }

    @Override
    public BundleCategoriesViewModel create(SavedStateHandle state) {
        // Provider.get runs on every create call. Whether view models share one repository depends
        // on how the provider is scoped.
        return new BundleCategoriesViewModel(this.bundlesRepositoryProvider.get(), state);
    }
}
