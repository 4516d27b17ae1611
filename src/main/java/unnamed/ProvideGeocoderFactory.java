package unnamed;

import android.app.Application;
import android.location.Geocoder;

/**
 * Reverse geocoding of the device location into an address line.
 */
public final class ProvideGeocoderFactory {
    private ProvideGeocoderFactory() {
    }

    public static Geocoder provideGeocoder(Application application) {
        return new Geocoder(application);
    }
}
