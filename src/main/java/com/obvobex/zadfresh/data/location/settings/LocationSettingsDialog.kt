/*
 * Checks whether the device's settings allow high-accuracy location, trying Google Play services
 * first and Huawei Mobile Services only when Google Play services is absent. Each branch builds a
 * settings request for one location request and suspends on the resulting task. On success it
 * calls onLocationEnabled. When the failure is resolvable, it passes that resolution's
 * IntentSender to onLocationDisabled, and the caller can launch it to show the system prompt. Any
 * other exception is caught and no callback runs. When neither service is available, the function
 * returns without calling either callback.
 */
package com.obvobex.zadfresh.data.location.settings

import android.content.Context
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.huawei.hms.common.ResolvableApiException as HMSResolvableApiException
import com.huawei.hms.location.LocationRequest as HMSLocationRequest
import com.huawei.hms.location.LocationServices as HMSLocationServices
import com.huawei.hms.location.LocationSettingsRequest as HMSLocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse as HMSLocationSettingsResponse
import kotlinx.coroutines.tasks.await
import unnamed.LocationServiceChecks
import unnamed.awaitHuawei

object LocationSettingsDialog {

    /**
     * Checks the location settings through GMS, or HMS when GMS is missing. Runs [checkBlock]
     * when the settings are satisfied, or [resolveBlock] with the resolution when they can be fixed.
     */
    suspend inline fun ensureLocationSettings(
        context: Context,
        crossinline onLocationEnabled: suspend () -> Unit,
        crossinline onLocationDisabled: suspend (IntentSender) -> Unit
    ) {
        // On a device with both services this branch wins, so the HMS check never runs.
        if (LocationServiceChecks.isGmsAvailable(context)){
            val locationRequest = LocationRequest().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            val build = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
            val task: Task<LocationSettingsResponse?> =
                com.google.android.gms.location.LocationServices.getSettingsClient(context)
                    .checkLocationSettings(build)

            // await suspends until the settings check finishes and throws the task's exception on
            // failure, which moves control to the catch block.
            try {
                task.await()
                onLocationEnabled()
            } catch (e: Exception) {
                // This when has no else branch, so a failure that cannot be resolved ends quietly.
                when (e) {
                    is ResolvableApiException -> {
                        onLocationDisabled(e.resolution.intentSender)
                    }

                }
            }

            // The return keeps a device with GMS from also running the HMS check below.
            return
        }
        if (LocationServiceChecks.isHmsAvailable(context)){
            val locationRequest = HMSLocationRequest().apply {
                priority = HMSLocationRequest.PRIORITY_HIGH_ACCURACY
            }
            val build = HMSLocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
            // The HMS task is a separate type from the GMS Task, so it is awaited through
            // awaitHuawei rather than await.
            val task: com.huawei.hmf.tasks.Task<HMSLocationSettingsResponse?> =
                HMSLocationServices.getSettingsClient(context)
                    .checkLocationSettings(build)
            try {
                task.awaitHuawei()
                onLocationEnabled()
            } catch (e: Exception) {
                when (e) {
                    is HMSResolvableApiException -> {
                        onLocationDisabled(e.resolution.intentSender)
                    }
                }
            }
            return
        }
    }
}
