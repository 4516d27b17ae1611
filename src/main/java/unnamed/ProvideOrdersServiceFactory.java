package unnamed;

import retrofit2.Retrofit;

/**
 * The orders service of the app's Retrofit.
 */
public final class ProvideOrdersServiceFactory {
    private ProvideOrdersServiceFactory() {
    }

    public static OrdersRemoteDataSource provideOrdersService(Retrofit retrofit) {
        return retrofit.create(OrdersRemoteDataSource.class);
    }
}
