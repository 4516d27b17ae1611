package unnamed;

import android.app.Application;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * The place search client; the application initialises Places at start.
 */
public final class ProvidePlacesClientFactory {
    private ProvidePlacesClientFactory() {
    }

    public static PlacesClient providePlacesClient(Application application) {
        return Places.createClient(application);
    }
}
