package unnamed;

import retrofit2.Retrofit;

/**
 * The wallet service of the app's Retrofit.
 */
public final class ProvideWalletApiFactory {
    private ProvideWalletApiFactory() {
    }

    public static WalletRemoteDataSource provideWalletApi(Retrofit retrofit) {
        return retrofit.create(WalletRemoteDataSource.class);
    }
}
