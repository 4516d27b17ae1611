/*
 * A kitchen banner as the server sends it: an image and a deep link.
 */
package com.obvobex.zadfresh.data.network.response.kitchen

import com.squareup.moshi.Json

data class RemoteKitchenBanner(
    @Json(name = "id") val id: Long,
    @Json(name = "image") val image: String,
    @Json(name = "deep_link") val deepLink: String
)
