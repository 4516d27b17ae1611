/*
 * Narrow interface over the map calls the location sheet needs, so callers depend on it rather
 * than on GoogleMap. UiSettings exposes only the my-location button toggle.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;

/**
 * The Google map of the accurate-location sheet: GoogleMapAdapter over Google's map.
 */
public interface GoogleMapController {
    GoogleMapCircle addCircle(CircleOptions options);

    void setOnCameraMoveListener(GoogleMap.OnCameraMoveListener listener);

    void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener);

    CameraPosition getCameraPosition();

    void setMyLocationEnabled(boolean enabled);

    UiSettings getUiSettings();

    void animateCamera(GoogleCameraUpdates.CameraMove move);

    interface UiSettings {
        void setMyLocationButtonEnabled(boolean enabled);
    }
}
