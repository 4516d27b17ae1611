package com.obvobex.zadfresh.data.maps

import android.content.Context
import androidx.fragment.app.Fragment
import com.obvobex.zadfresh.data.maps.view.GoogleMapView
import com.obvobex.zadfresh.data.maps.view.HuaweiMapView
import unnamed.LocationServiceChecks

/**
 * Picks the map for the device: Google's when Play services are there, else Huawei's (the splash
 * admits no device with neither). The fragment and the view must come from the same branch.
 */
object MapProviders {
    @JvmStatic
    fun mapFragmentProvider(context: Context): MapFragmentProvider = object : MapFragmentProvider {
        override fun create(): Fragment =
            if (LocationServiceChecks.isGmsAvailable(context)) com.google.android.gms.maps.SupportMapFragment.newInstance()
            else com.huawei.hms.maps.SupportMapFragment.newInstance()
    }

    @JvmStatic
    fun mapView(context: Context): MapView =
        if (LocationServiceChecks.isGmsAvailable(context)) GoogleMapView() else HuaweiMapView()
}
