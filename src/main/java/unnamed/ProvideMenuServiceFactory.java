package unnamed;

import retrofit2.Retrofit;

/**
 * The bundles service of the app's Retrofit.
 */
public final class ProvideMenuServiceFactory {
    private ProvideMenuServiceFactory() {
    }

    public static BundlesRemoteDataSource provideMenuService(Retrofit retrofit) {
        return retrofit.create(BundlesRemoteDataSource.class);
    }
}
