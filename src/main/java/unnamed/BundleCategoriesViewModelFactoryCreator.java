package unnamed;

import com.obvobex.zadfresh.data.repository.bundles.BundlesRepository;
import javax.inject.Provider;

/**
 * Makes the BundleCategoriesViewModel factory of the DI graph from its providers.
 */
public final class BundleCategoriesViewModelFactoryCreator {
    private BundleCategoriesViewModelFactoryCreator() {
    }

    public static BundleCategoriesViewModelFactory create(Provider<BundlesRepository> bundlesRepository) {
        return new BundleCategoriesViewModelFactory(bundlesRepository);
    }
}
