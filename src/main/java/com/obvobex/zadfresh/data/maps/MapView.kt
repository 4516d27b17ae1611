package com.obvobex.zadfresh.data.maps

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * A map shown in a fragment from [MapFragmentProvider]: the add-address screen moves its camera
 * and hears the point under the pin once the camera settles.
 */
interface MapView {
    val uiSettings: MapUiSettings

    fun attach(fragment: Fragment)

    /**
     * Loads the map; [callback] runs once it is ready.
     */
    fun onReady(callback: (MapView) -> Unit)

    fun moveCamera(latLng: MapLatLng, zoom: Float)

    fun setOnCameraIdleListener(activity: LifecycleOwner, imageViewPin: View, listener: (MapLatLng) -> Unit)

    fun setStyle(context: Context, layoutRes: Int)
}

class MapUiSettings {
    var isMyLocationButtonEnabled: Boolean = false
}
