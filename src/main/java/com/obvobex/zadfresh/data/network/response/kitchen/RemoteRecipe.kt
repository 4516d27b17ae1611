/*
 * Holds one recipe as it arrives from the network, with each @Json name giving the wire key, so
 * offer_message fills offerMessage. @JsonClass pairs it with a generated adapter.
 */
package com.obvobex.zadfresh.data.network.response.kitchen

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.response.market.products.RemoteProduct

/**
 * Properties without ? must be present and non-null in the JSON, or decoding fails.
 */
@JsonClass(generateAdapter = true)
data class RemoteRecipe(
        @Json(name = "id")
        val id: Long,
        @Json(name = "name")
        val name: String,
        @Json(name = "image")
        val image: String,
        @Json(name = "description")
        val description: String,
        @Json(name = "offer_message")
        val offerMessage: String?,
        @Json(name = "video_url")
        val videoUrl: String,
        @Json(name = "category")
        val category: RemoteCategory,
        @Json(name = "items")
        val items: List<RemoteProduct>?,
        @Json(name = "bundles")
        val bundles: List<RemoteProduct>?,
        @Json(name = "items_total_price")
        val itemTotalPrice: String?
)
