/*
 * Binder-style interface, since it extends IInterface, for a fused location service. It covers
 * settings checks reported through a ResultCallback for a package, last-known location lookups
 * overall or per provider, registration of availability and location callbacks, and mock mode.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.location.LocationSettingsRequest;

public interface FusedLocationService extends IInterface {
    void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, ResultCallback resultCallback, String packageName);

    @Deprecated
    Location getLastLocation();

    Location getLastLocationForProvider(String provider);

    void setLocationAvailabilityCallback(zzbc requestData);

    void setLocationCallback(zzl callbackData);

    void setMockMode(boolean mockMode);
}
