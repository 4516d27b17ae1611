package com.obvobex.zadfresh.data.network.response.kitchen

import com.squareup.moshi.Json

/**
 * A recipe category of the kitchen.
 */
data class RemoteCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
)
