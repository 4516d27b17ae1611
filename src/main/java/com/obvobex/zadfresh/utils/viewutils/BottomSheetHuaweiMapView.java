package com.obvobex.zadfresh.utils.viewutils;

import android.content.Context;

import com.huawei.hms.maps.MapView;
import com.huawei.hms.maps.OnMapReadyCallback;

import unnamed.MapReadyCallback;
import unnamed.MapViewDelegate;

/**
 * Huawei's map view for the accurate-location sheet; the ready HuaweiMap is handed on as it is.
 */
public class BottomSheetHuaweiMapView extends MapView implements MapViewDelegate {
    public BottomSheetHuaweiMapView(Context context) {
        super(context);
    }

    @Override
    public void getMapAsync(MapReadyCallback callback) {
        getMapAsync((OnMapReadyCallback) callback::onMapReady);
    }
}
