package com.obvobex.zadfresh.data.datasource.addresses

import com.obvobex.zadfresh.data.network.response.BaseWrapper
import com.obvobex.zadfresh.data.network.response.addresses.RemoteAddress
import com.obvobex.zadfresh.data.prefs.Language
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The delivery addresses saved for this device.
 */
interface RemoteAddressesDataSource {
    @GET("v3/addresses")
    suspend fun getAddresses(@Query("device_id") deviceId: String): BaseWrapper<List<RemoteAddress>>

    /**
     * The body holds deviceId, name, description, latitude, longitude and google_address; the
     * language goes as lang=ARABIC or ENGLISH.
     */
    @POST("v3/addresses")
    suspend fun saveAddress(
        @Body address: Map<String, @JvmSuppressWildcards Any?>,
        @Query("lang") language: Language
    )

    /**
     * Deletes the address from the device's list.
     */
    @DELETE("v3/devices/{device_id}/addresses/{id}")
    suspend fun updateDeviceState(@Path("device_id") deviceId: String, @Path("id") id: Int)
}
