package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.maps.MapProviders;
import com.obvobex.zadfresh.data.maps.MapView;

/**
 * The map view of the add-address screen, matching its map fragment.
 */
public final class ProvideGeoApiFactory {
    private ProvideGeoApiFactory() {
    }

    public static MapView provideGeoApi(Application application) {
        return MapProviders.mapView(application);
    }
}
