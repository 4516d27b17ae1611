package unnamed;

import retrofit2.Retrofit;

/**
 * The services (home) service of the app's Retrofit.
 */
public final class ProvideServicesApiFactory {
    private ProvideServicesApiFactory() {
    }

    public static ServicesRemoteDataSource provideServicesApi(Retrofit retrofit) {
        return retrofit.create(ServicesRemoteDataSource.class);
    }
}
