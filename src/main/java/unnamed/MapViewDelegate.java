package unnamed;

import android.os.Bundle;

/**
 * A map view embedded in a sheet; its host forwards the lifecycle calls.
 */
public interface MapViewDelegate {
    void onCreate(Bundle savedInstanceState);

    void getMapAsync(MapReadyCallback callback);

    void onResume();

    void onPause();

    void onDestroy();

    void onLowMemory();
}
