/*
 * One page of kitchen recipes with optional paging meta and banners; unlike PagingList, it is not
 * itself a list.
 */
package com.obvobex.zadfresh.data.network.response.kitchen

import com.obvobex.zadfresh.data.network.response.PagingMeta
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteKitchenPagingList(
    @Json(name = "data") val recipes: List<RemoteRecipe>,
    @Json(name = "meta") val metaData: PagingMeta?,
    @Json(name = "banners") val banners: List<RemoteKitchenBanner>?
)
