package unnamed;

import com.obvobex.zadfresh.bundles.categories.BundleCategoriesViewModel;
import com.obvobex.zadfresh.data.repository.bundles.BundlesRepository;

public final class BundleCategoriesViewModelFactory implements ViewModelCreator<BundleCategoriesViewModel> {
    public final InstanceProvider<BundlesRepository> bundlesRepositoryProvider;

    public BundleCategoriesViewModelFactory(InstanceProvider<BundlesRepository> bundlesRepositoryProvider) {
        this.bundlesRepositoryProvider = bundlesRepositoryProvider;
    }

    @Override
    public BundleCategoriesViewModel create(ViewModelState state) {
        return new BundleCategoriesViewModel(this.bundlesRepositoryProvider.get(), state);
    }
}
