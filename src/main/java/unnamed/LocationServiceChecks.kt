package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Which mobile services the device has: Google Play services, or Huawei Mobile Services (HMS
 * Core, package com.huawei.hwid).
 */
object LocationServiceChecks {
    @JvmStatic
    fun isGmsAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @JvmStatic
    fun isHmsAvailable(context: Context): Boolean = DeviceSupport.isSupportedFallback(context)
}
