package com.obvobex.zadfresh.utils.viewutils;

import android.content.Context;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import unnamed.GoogleMapAdapter;
import unnamed.MapReadyCallback;
import unnamed.MapViewDelegate;

/**
 * Google's map view for the accurate-location sheet; the ready map is handed on as a
 * GoogleMapController.
 */
public class BottomSheetGoogleMapView extends MapView implements MapViewDelegate {
    public BottomSheetGoogleMapView(Context context) {
        super(context);
    }

    @Override
    public void getMapAsync(MapReadyCallback callback) {
        getMapAsync((OnMapReadyCallback) map -> callback.onMapReady(new GoogleMapAdapter(map)));
    }
}
