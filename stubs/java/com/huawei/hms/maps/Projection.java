// Stand-in for Huawei's HMS map kit (Huawei's repository is not served): a map that draws
// nothing; it keeps its camera and reports camera moves and idles.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.LatLng;

public final class Projection {
    private final HuaweiMap map;

    Projection(HuaweiMap map) {
        this.map = map;
    }

    /**
     * Nothing is drawn, so every screen point lies at the camera's target.
     */
    public LatLng fromScreenLocation(Point point) {
        return map.getCameraPosition().target;
    }
}
