package com.obvobex.zadfresh.data.maps.view

import android.content.Context
import android.view.View
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.MapStyleOptions
import com.obvobex.zadfresh.data.utils.doOnDebounceCameraMoveListener
import unnamed.AppLatLng
import unnamed.toHuaweiLatLng
import unnamed.BaseMapView
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import unnamed.ZoomControlsSetter

/**
 * Puts a Huawei map's SupportMapFragment behind BaseMapView, in the same way as the Google
 * version. loadMap registers this object for asynchronous loading, and onMapReady saves the
 * HuaweiMap before calling mapReadyCallback. Until then huaweiMap is null, so every map operation
 * is skipped.
 */
class HuaweiMapView : BaseMapView(), OnMapReadyCallback {

    private var huaweiMap: HuaweiMap? = null

    /**
     * The setter looks up huaweiMap each time it is called, not when it is created.
     */
    override fun zoomControls(): ZoomControlsSetter {
        return object : ZoomControlsSetter {
            override fun setZoomControlsEnabled(enabled: Boolean) {
                huaweiMap?.uiSettings?.setZoomControlsEnabled(enabled)
            }
        }
    }

    private val mapFragment by lazy {
        // The fragment must be the Huawei SupportMapFragment, or the first access fails on the
        // cast.
        fragment as SupportMapFragment
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        this.huaweiMap = huaweiMap
        // The map is stored before the callback runs, so a callback that calls moveCamera or
        // setStyle already has a map.
        mapReadyCallback?.invoke(this)
    }

    override fun moveCamera(latLng: AppLatLng, zoom: Float) {
        // The move is animated. For example, zoom 12f shows roughly city level around latLng.
        huaweiMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng.toHuaweiLatLng(), zoom)
        )
    }

    override fun doOnCameraMove(
        lifecycleOwner: LifecycleHolder,
        view: View,
        action: (AppLatLng) -> Unit
    ) {
        // This does nothing when called before onMapReady.
        huaweiMap?.run {
            doOnDebounceCameraMoveListener(
                view = view,
                action = action,
                lifecycleOwner = lifecycleOwner
            )
        }
    }

    override fun setStyle(context: Context, layoutRes: Int) {
        huaweiMap?.run {
            val mapStyle = MapStyleOptions.loadRawResourceStyle(context, layoutRes)
            setMapStyle(mapStyle)
        }
    }

    override fun loadMap() {
        mapFragment.getMapAsync(this)
    }
}
