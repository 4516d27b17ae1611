/*
 * Wraps a CameraPosition in a CameraMove, which GoogleMapAdapter.animateCamera turns into a Google
 * camera update. The package-private constructor makes newCameraPosition the way to create one
 * from outside.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Camera moves for a GoogleMapController.
 */
public final class GoogleCameraUpdates {
    private GoogleCameraUpdates() {
    }

    public static CameraMove newCameraPosition(CameraPosition position) {
        return new CameraMove(position);
    }

    public static final class CameraMove {
        public final CameraPosition position;

        CameraMove(CameraPosition position) {
            this.position = position;
        }
    }
}
