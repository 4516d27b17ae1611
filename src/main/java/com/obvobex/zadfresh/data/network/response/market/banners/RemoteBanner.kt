/*
 * Describes one banner as read from JSON: a numeric id, a list of image strings and a redirect,
 * all required.
 */
package com.obvobex.zadfresh.data.network.response.market.banners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.response.RemoteRedirect

@JsonClass(generateAdapter = true)
data class RemoteBanner(
    @Json(name = "id") val id: Long,
    @Json(name = "images") val images: List<String>,
    @Json(name = "redirect") val redirect: RemoteRedirect,
)
