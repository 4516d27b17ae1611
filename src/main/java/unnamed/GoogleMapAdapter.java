/*
 * Implements GoogleMapController by forwarding each call to the wrapped GoogleMap. It turns
 * circles and UI settings into the controller's own small types.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;

/**
 * GoogleMapController over Google's map.
 */
public final class GoogleMapAdapter implements GoogleMapController {
    private final GoogleMap map;

    public GoogleMapAdapter(GoogleMap map) {
        this.map = map;
    }

    @Override
    public GoogleMapCircle addCircle(CircleOptions options) {
        Circle circle = map.addCircle(options);
        // The result copies the center and radius at creation and keeps no reference to the drawn
        // Circle. Later changes to the map circle are not seen, and the result cannot move or
        // remove it.
        return new GoogleMapCircle(circle.getCenter(), circle.getRadius());
    }

    @Override
    public void setOnCameraMoveListener(GoogleMap.OnCameraMoveListener listener) {
        map.setOnCameraMoveListener(listener);
    }

    @Override
    public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        map.setOnCameraIdleListener(listener);
    }

    @Override
    public CameraPosition getCameraPosition() {
        return map.getCameraPosition();
    }

    /**
     * The lint check is suppressed, so callers must hold location permission before enabling.
     * Without it the map throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void setMyLocationEnabled(boolean enabled) {
        map.setMyLocationEnabled(enabled);
    }

    @Override
    public UiSettings getUiSettings() {
        // Each call returns a new lambda that fetches the map's UiSettings at the moment the
        // toggle is used.
        return enabled -> map.getUiSettings().setMyLocationButtonEnabled(enabled);
    }

    @Override
    public void animateCamera(GoogleCameraUpdates.CameraMove move) {
        map.animateCamera(CameraUpdateFactory.newCameraPosition(move.position));
    }
}
