package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The context the device-location source asks the location services with.
 */
public final class ProvideLocationServiceFactory {
    private ProvideLocationServiceFactory() {
    }

    public static Context provideLocationService(Application application) {
        return application;
    }
}
