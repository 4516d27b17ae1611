package unnamed;

import android.app.Application;
import com.obvobex.zadfresh.data.maps.MapFragmentProvider;
import com.obvobex.zadfresh.data.maps.MapProviders;

/**
 * The map fragment of the add-address screen, for the maps the device offers.
 */
public final class ProvidePlaceDetailsApiFactory {
    private ProvidePlaceDetailsApiFactory() {
    }

    public static MapFragmentProvider providePlaceDetailsApi(Application application) {
        return MapProviders.mapFragmentProvider(application);
    }
}
