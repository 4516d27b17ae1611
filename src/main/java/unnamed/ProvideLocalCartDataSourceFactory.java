/*
 * Makes the temporary cart's data source from the app's preferences, Gson and delivery-address
 * store.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;

/**
 * The temporary cart (products added to an order being edited).
 */
public final class ProvideLocalCartDataSourceFactory {
    private ProvideLocalCartDataSourceFactory() {
    }

    public static CartDataSource provideLocalCartDataSource(SharedPreferences sharedPreferences, Gson gson,
            DeliveryAddressStore store) {
        // Takes the same inputs as the main cart's factory; only the TEMP cart type differs.
        return new CartDataSource(sharedPreferences, gson, store, CartDataSource.CartType.TEMP);
    }
}
