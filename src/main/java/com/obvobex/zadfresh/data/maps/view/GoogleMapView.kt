/*
 * Puts a Google Maps SupportMapFragment behind BaseMapView so callers work with AppLatLng rather
 * than Google types. loadMap starts loading the map asynchronously with this object as the
 * callback. onMapReady stores the GoogleMap and only then calls mapReadyCallback. Until that
 * happens, googleMap is null and the camera, style, zoom-control and camera-listener calls do
 * nothing, so callers should make them after the ready callback.
 */
package com.obvobex.zadfresh.data.maps.view

import android.content.Context
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.obvobex.zadfresh.data.utils.doOnDebounceCameraMoveListener
import unnamed.AppLatLng
import unnamed.toGoogleLatLng
import unnamed.BaseMapView
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import unnamed.ZoomControlsSetter

class GoogleMapView : BaseMapView(),
    OnMapReadyCallback {

    private var googleMap: GoogleMap? = null

    /**
     * The cast runs on first access, and it throws if fragment is not a Google SupportMapFragment.
     */
    private val mapFragment by lazy {
        fragment as SupportMapFragment
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        mapReadyCallback?.invoke(this)
    }

    /**
     * animateCamera moves smoothly, not in a jump. For example, zoom 15f centres on latLng at
     * street level.
     */
    override fun moveCamera(latLng: AppLatLng, zoom: Float) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng.toGoogleLatLng(), zoom)
        )
    }

    override fun doOnCameraMove(
        lifecycleOwner: LifecycleHolder,
        view: View,
        action: (AppLatLng) -> Unit
    ) {
        // The listener is registered only if the map already exists at this moment, and it is
        // never retried later.
        googleMap?.run {
            doOnDebounceCameraMoveListener(
                view = view,
                lifecycleOwner = lifecycleOwner,
                action = action
            )
        }
    }

    override fun zoomControls(): ZoomControlsSetter {
        // Each call returns a new setter that reads googleMap at the moment it is used, so one
        // obtained before the map is ready starts working afterwards.
        return object : ZoomControlsSetter {
            override fun setZoomControlsEnabled(enabled: Boolean) {
                googleMap?.uiSettings?.setZoomControlsEnabled(enabled)
            }
        }
    }

    override fun setStyle(context: Context, layoutRes: Int) {
        googleMap?.run {
            // layoutRes must name a raw resource that holds map-style JSON.
            val mapStyle = MapStyleOptions.loadRawResourceStyle(context, layoutRes)
            setMapStyle(mapStyle)
        }
    }

    override fun loadMap() {
        mapFragment.getMapAsync(this)
    }
}
