package unnamed;

import retrofit2.Retrofit;

/**
 * The markets service of the app's Retrofit.
 */
public final class ProvideMarketServiceFactory {
    private ProvideMarketServiceFactory() {
    }

    public static MarketRemoteDataSource provideMarketService(Retrofit retrofit) {
        return retrofit.create(MarketRemoteDataSource.class);
    }
}
