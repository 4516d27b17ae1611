package com.obvobex.zadfresh.data.datasource.addresses

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.tasks.await
import unnamed.LocationServiceChecks

/**
 * The device's last known location: the fused provider when Play services are there, else the
 * newest fix of the enabled LocationManager providers. Callers hold the location permission.
 */
class DeviceAddressDataSource(private val context: Context) {

    @SuppressLint("MissingPermission")
    suspend fun getLocation(): Location? {
        if (LocationServiceChecks.isGmsAvailable(context)) {
            LocationServices.getFusedLocationProviderClient(context).lastLocation.await()?.let { return it }
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }
}
