package com.obvobex.zadfresh.data.maps

import android.content.Context
import androidx.fragment.app.Fragment
import com.obvobex.zadfresh.data.maps.view.GoogleMapView
import com.obvobex.zadfresh.data.maps.view.HuaweiMapView
import com.obvobex.zadfresh.data.maps.view.PlainMapView
import unnamed.LocationServiceChecks

/**
 * Picks the map for the device: Google's when Play services are there, else Huawei's, else the
 * plain map. The fragment and the view must come from the same branch.
 */
object MapProviders {
    @JvmStatic
    fun mapFragmentProvider(context: Context): MapFragmentProvider = object : MapFragmentProvider {
        override fun create(): Fragment = when {
            LocationServiceChecks.isGmsAvailable(context) ->
                com.google.android.gms.maps.SupportMapFragment.newInstance()
            LocationServiceChecks.isHmsAvailable(context) ->
                com.huawei.hms.maps.SupportMapFragment.newInstance()
            else -> Fragment()
        }
    }

    @JvmStatic
    fun mapView(context: Context): MapView = when {
        LocationServiceChecks.isGmsAvailable(context) -> GoogleMapView()
        LocationServiceChecks.isHmsAvailable(context) -> HuaweiMapView()
        else -> PlainMapView()
    }
}
