package unnamed;

/**
 * Receives the map of a MapViewDelegate: a GoogleMapController or a HuaweiMap.
 */
public interface MapReadyCallback {
    void onMapReady(Object map);
}
