/*
 * Wraps a single RemoteOrder that the API returns under the data key.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOrderWrapper(
    @Json(name = "data") val data: RemoteOrder
)
