/*
 * Top-level banner response: a required list of markets, each carrying its own banners.
 */
package com.obvobex.zadfresh.data.network.response.market.banners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteBannersWrapper(
    @Json(name = "markets") val markets: List<RemoteBannerMarket>,
)
