package com.obvobex.zadfresh.utils.viewutils;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.MapReadyCallback;
import unnamed.MapViewDelegate;
import unnamed.PlainGoogleMapController;

/**
 * The accurate-location sheet's map where neither Google nor Huawei services exist: draws
 * nothing and hands on a PlainGoogleMapController.
 */
public class BottomSheetPlainMapView extends FrameLayout implements MapViewDelegate {
    public final PlainGoogleMapController controller = new PlainGoogleMapController();

    public BottomSheetPlainMapView(Context context) {
        super(context);
    }

    @Override
    public void getMapAsync(MapReadyCallback callback) {
        post(() -> callback.onMapReady(controller));
    }

    // Nothing is drawn, so the lifecycle has nothing to start or release.
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLowMemory() {
    }
}
