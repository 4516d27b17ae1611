/*
 * Immutable value holding a circle's center and its radius in meters, as GoogleMapAdapter copies
 * them from a drawn map circle.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

/**
 * A circle drawn on a GoogleMapController.
 */
public final class GoogleMapCircle {
    private final LatLng center;
    private final double radius;

    public GoogleMapCircle(LatLng center, double radius) {
        this.center = center;
        this.radius = radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }
}
