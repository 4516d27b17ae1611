/*
 * Gives the DI graph a Retrofit implementation of the remote addresses interface, built from the
 * injected Retrofit.
 */
package unnamed;

import com.obvobex.zadfresh.data.datasource.addresses.RemoteAddressesDataSource;
import retrofit2.Retrofit;

/**
 * The addresses service of the app's Retrofit.
 */
public final class ProvideMainServiceFactory {
    private ProvideMainServiceFactory() {
    }

    public static RemoteAddressesDataSource provideMainService(Retrofit retrofit) {
        return retrofit.create(RemoteAddressesDataSource.class);
    }
}
