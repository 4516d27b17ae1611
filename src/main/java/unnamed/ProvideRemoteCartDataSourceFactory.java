/*
 * Makes the main cart's data source from the app's preferences, Gson and delivery-address store.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;

/**
 * The main cart, the one checkout orders.
 */
public final class ProvideRemoteCartDataSourceFactory {
    private ProvideRemoteCartDataSourceFactory() {
    }

    public static CartDataSource provideRemoteCartDataSource(SharedPreferences sharedPreferences, Gson gson,
            DeliveryAddressStore store) {
        // Differs from the temporary cart's factory only in passing the MAIN cart type.
        return new CartDataSource(sharedPreferences, gson, store, CartDataSource.CartType.MAIN);
    }
}
