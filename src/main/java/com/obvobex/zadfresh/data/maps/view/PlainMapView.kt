package com.obvobex.zadfresh.data.maps.view

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import unnamed.AppLatLng
import unnamed.BaseMapView
import unnamed.ZoomControlsSetter

/**
 * The map on devices with neither Google nor Huawei services: it draws nothing, keeps the camera
 * centre and reports each camera move as settled at once.
 */
class PlainMapView : BaseMapView() {
    var center: AppLatLng? = null
        private set
    var zoom: Float = 0f
        private set
    private var onSettled: ((AppLatLng) -> Unit)? = null

    override fun moveCamera(latLng: AppLatLng, zoom: Float) {
        center = latLng
        this.zoom = zoom
        onSettled?.invoke(latLng)
    }

    /**
     * The user dragging the map to [latLng].
     */
    fun pan(latLng: AppLatLng) = moveCamera(latLng, zoom)

    override fun doOnCameraMove(lifecycleOwner: LifecycleOwner, view: View, action: (AppLatLng) -> Unit) {
        onSettled = action
    }

    // Nothing is drawn, so there are no zoom controls and no style to apply.
    override fun zoomControls() = object : ZoomControlsSetter {
        override fun setZoomControlsEnabled(enabled: Boolean) = Unit
    }

    override fun setStyle(context: Context, layoutRes: Int) = Unit

    override fun loadMap() {
        mapReadyCallback?.invoke(this)
    }
}
