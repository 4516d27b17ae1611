package unnamed;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.obvobex.zadfresh.data.prefs.PrefsImpl;

/**
 * The app's session and delivery store, kept in its SharedPreferences.
 */
public final class ProvideUserPreferencesFactory {
    private ProvideUserPreferencesFactory() {
    }

    public static DeliveryAddressStore provideUserPreferences(SharedPreferences sharedPreferences, Gson gson) {
        return new PrefsImpl(sharedPreferences, gson);
    }
}
