package com.obvobex.zadfresh.data.network.response.addresses

import com.squareup.moshi.Json

/**
 * A saved delivery address as the server sends it.
 */
data class RemoteAddress(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "auto_detected") val autoDetected: Boolean?
)
