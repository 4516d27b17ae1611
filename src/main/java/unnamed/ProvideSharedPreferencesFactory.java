package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file, where PrefsImpl keeps the session and delivery settings.
 */
public final class ProvideSharedPreferencesFactory {
    private ProvideSharedPreferencesFactory() {
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
