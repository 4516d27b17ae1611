package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

/**
 * GoogleMapController where Play services are missing: draws nothing, keeps the camera and
 * reports each camera change as one move followed by the idle.
 */
public final class PlainGoogleMapController implements GoogleMapController {
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), 2f);
    private GoogleMap.OnCameraMoveListener moveListener;
    private GoogleMap.OnCameraIdleListener idleListener;
    private boolean myLocationEnabled;
    private boolean myLocationButtonEnabled;

    @Override
    public GoogleMapCircle addCircle(CircleOptions options) {
        return new GoogleMapCircle(options.getCenter(), options.getRadius());
    }

    @Override
    public void setOnCameraMoveListener(GoogleMap.OnCameraMoveListener listener) {
        moveListener = listener;
    }

    @Override
    public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        idleListener = listener;
    }

    @Override
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    @Override
    public UiSettings getUiSettings() {
        return enabled -> myLocationButtonEnabled = enabled;
    }

    @Override
    public void animateCamera(GoogleCameraUpdates.CameraMove move) {
        moveTo(move.position);
    }

    /**
     * The user dragging the map to [target].
     */
    public void pan(LatLng target) {
        moveTo(new CameraPosition(target, cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing));
    }

    private void moveTo(CameraPosition position) {
        cameraPosition = position;
        if (moveListener != null) moveListener.onCameraMove();
        if (idleListener != null) idleListener.onCameraIdle();
    }
}
