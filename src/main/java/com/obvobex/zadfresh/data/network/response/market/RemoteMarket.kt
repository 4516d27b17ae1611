/*
 * Holds one market as decoded from a JSON response, with each property bound by @Json to its
 * snake_case key. Only id is non-nullable, so every other property may be absent or null. Several
 * flag-like names (isHyper, isBaqalah, isCharity, isTopView) are typed Int, and
 * unknown_products_allowed is the only Boolean. Coordinates and distance stay strings.
 * RemoteMarketJsonAdapter does the reading and writing, and the nested last_order object becomes a
 * RemoteMarketOrder.
 */
package com.obvobex.zadfresh.data.network.response.market

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up RemoteMarketJsonAdapter by name in this package, so a
 * key renamed here must also be renamed in that adapter. As a plain class rather than a data
 * class, two instances with equal values still compare by identity.
 */
@JsonClass(generateAdapter = true)
class RemoteMarket(
    @Json(name = "id")
    val id: Long,
    @Json(name = "color")
    val color: String?,
    @Json(name = "dark_color")
    val colorDark: String?,
    @Json(name = "market_options_images")
    val marketOptionsImages: List<String>?,
    @Json(name = "market_options_names")
    val marketOptionsNames: List<String>?,
    @Json(name = "market_icon")
    val marketIcon: String?,
    @Json(name = "market_image")
    val marketImage: String?,
    @Json(name = "extra_icon")
    val icon: String?,
    @Json(name = "extra_image")
    val background: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "is_hyper")
    val isHyper: Int?,
    @Json(name = "is_baqalah")
    val isBaqalah: Int?,
    @Json(name = "delivery_description")
    val deliveryDescription: String?,
    @Json(name = "last_order")
    val lastOrder: RemoteMarketOrder?,
    @Json(name = "express_delivery")
    val expressDelivery: Int?,
    @Json(name = "vat_rate")
    val vatRate: Int?,
    @Json(name = "minimum_order_price")
    val minimumOrderPrice: Float?,
    @Json(name = "has_time_slots")
    val hasTimeSlots: Int?,
    @Json(name = "root_category")
    val rootCategory: Int?,
    @Json(name = "full_width")
    val fullWidth: Int?,
    @Json(name = "delivery_time")
    val deliveryTime: String?,
    @Json(name = "is_charity")
    val isCharity: Int?,
    @Json(name = "nearest_branch_id")
    val nearestBranchId: String?,
    @Json(name = "start_at")
    val startAt: String?,
    @Json(name = "end_at")
    val endAt: String?,
    @Json(name = "display_type")
    val displayType: Int?,
    @Json(name = "market_fees")
    val marketFees: String?,
    @Json(name = "unknown_products_allowed")
    val isUnknownFeatureAllowed: Boolean?,
    @Json(name = "market_distance")
    val marketDistance: String?,
    @Json(name = "google_address")
    val googleAddress: String?,
    @Json(name = "longitude")
    val longitude: String?,
    @Json(name = "latitude")
    val latitude: String?,
    @Json(name = "is_top_view")
    val isTopView: Int?,
    @Json(name = "priority")
    val priority: Int?
)
