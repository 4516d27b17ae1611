// Stand-in for Huawei's HMS map kit (Huawei's repository is not served): a map that draws
// nothing; it keeps its camera and reports camera moves and idles.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
