package unnamed;

import retrofit2.Retrofit;

/**
 * The kitchen service of the app's Retrofit.
 */
public final class ProvideKitchenServiceFactory {
    private ProvideKitchenServiceFactory() {
    }

    public static KitchenRemoteDataSource provideKitchenService(Retrofit retrofit) {
        return retrofit.create(KitchenRemoteDataSource.class);
    }
}
