/*
 * Groups the banners of one market under its numeric id; both fields are required when read.
 */
package com.obvobex.zadfresh.data.network.response.market.banners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBannerMarket(
    @Json(name = "id") val id: Long,
    @Json(name = "banners") val banners: List<RemoteBanner>,
)
