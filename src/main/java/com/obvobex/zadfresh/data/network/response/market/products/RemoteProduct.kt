/*
 * Describes one product as it arrives in a network response, read by Moshi into a Kotlin object.
 * The class holds no logic of its own. Nested objects such as brand, offers, weight, category and
 * custom options are read by their own adapters. Each property is bound to its JSON key by an
 * explicit @Json name, so a Kotlin name can differ from the server key, as with user_can_collect
 * held in productCountRestriction.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.obvobex.zadfresh.data.network.response.RemoteImages
import com.obvobex.zadfresh.data.network.response.market.categories.RemoteCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi's codegen builds the adapter at compile time instead of by
 * reflection. Only id is non-null, so a response whose id is missing or null fails to parse, while
 * any other absent key becomes null. Several flags arrive as Int and others as Boolean, and prices
 * and percentages arrive as String, so callers must convert them.
 */
@JsonClass(generateAdapter = true)
data class RemoteProduct(
    @Json(name = "id")
    val id: Long,
    @Json(name = "count")
    val count: Int?,
    @Json(name = "category_id")
    val categoryId: Int?,
    @Json(name = "sub_category_id")
    val subCategoryId: Int?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "description_ar")
    val descriptionAr: String?,
    @Json(name = "description_en")
    val descriptionEn: String?,
    @Json(name = "purchaseـprice")
    val purchasePrice: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "favourite")
    val favorite: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "pivot")
    val pivot: RemotePivot?,
    @Json(name = "user_can_collect")
    val productCountRestriction: Int?,
    @Json(name = "box")
    val box: Int?,
    @Json(name = "vatable")
    val vatable: Int?,
    @Json(name = "images")
    val productImages: RemoteImages?,
    @Json(name = "promoted")
    val promoted: Int?,
    @Json(name = "external")
    val external: Int?,
    @Json(name = "product_type")
    val productType: Int?,
    @Json(name = "percentage_decrease")
    val offerPercentage: String?,
    @Json(name = "brand")
    val brand: RemoteBrand?,
    @Json(name = "offers")
    val freeItemOffers: RemoteOffer?,
    @Json(name = "free_item")
    val hasFreeItem: Int?,
    @Json(name = "is_weighted")
    val productWeight: RemoteWeight?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "masked_message")
    val maskedMessage: String?,
    @Json(name = "is_locked")
    val isLocked: Boolean?,
    @Json(name = "is_masked")
    val isMasked: Boolean?,
    @Json(name = "calories")
    val calories: String?,
    @Json(name = "out_of_stock")
    val isOutOfStock: Boolean?,
    @Json(name = "categorized")
    val categorized: Boolean?,
    @Json(name = "market_type_id")
    val marketId: Int?,
    @Json(name = "product_offer")
    val productOffer: RemoteOffer?,
    @Json(name = "custom_options")
    val customOptionsList: List<RemoteOption>?,
    @Json(name = "custom_options_items")
    val productCustomOptionBodyList: List<RemoteOptionBody>?,
    @Json(name = "category")
    val category: RemoteCategory?,
    @Json(name = "is_available")
    val isAvailable: Int?,
)
