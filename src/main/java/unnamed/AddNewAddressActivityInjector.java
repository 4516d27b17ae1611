/*
 * Static setters that put the map fragment provider and the map view into an
 * AddNewAddressActivity. They assign the fields directly, so those fields must stay accessible
 * from this package.
 */
package unnamed;

import com.obvobex.zadfresh.addresses.add.AddNewAddressActivity;
import com.obvobex.zadfresh.data.maps.MapFragmentProvider;
import com.obvobex.zadfresh.data.maps.MapView;

/**
 * Sets the members of AddNewAddressActivity that the DI graph injects.
 */
public final class AddNewAddressActivityInjector {
    private AddNewAddressActivityInjector() {
    }

    public static void injectPlaceDetailsApi(AddNewAddressActivity instance, MapFragmentProvider value) {
        instance.mapFragmentProvider = value;
    }

    public static void injectGeoApi(AddNewAddressActivity instance, MapView value) {
        instance.mapView = value;
    }
}
