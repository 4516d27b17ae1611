package com.obvobex.zadfresh.data.network.response.market.products

import com.obvobex.zadfresh.data.network.response.RemoteImages
import com.obvobex.zadfresh.data.network.response.market.categories.RemoteCategory
import unnamed.g54
import unnamed.i54

/**
 * Only id is non-nullable, so a payload without it fails to decode, while any other missing key
 * becomes null. The name strings must match the payload keys exactly, including the non-ASCII
 * character in the purchase price key. Property names may differ from keys, as with is_weighted,
 * which maps to an object. Flags mix Int and Boolean, and prices and percentages arrive as
 * strings, so keep each type as the payload sends it.
 */
@i54(generateAdapter = true)
data class RemoteProduct(
    @g54(name = "id")
    val id: Long,
    @g54(name = "count")
    val count: Int?,
    @g54(name = "category_id")
    val categoryId: Int?,
    @g54(name = "sub_category_id")
    val subCategoryId: Int?,
    @g54(name = "price")
    val price: String?,
    @g54(name = "description_ar")
    val descriptionAr: String?,
    @g54(name = "description_en")
    val descriptionEn: String?,
    @g54(name = "purchaseـprice")
    val purchasePrice: String?,
    @g54(name = "image")
    val image: String?,
    @g54(name = "favourite")
    val favorite: Int?,
    @g54(name = "name")
    val name: String?,
    @g54(name = "pivot")
    val pivot: RemotePivot?,
    @g54(name = "user_can_collect")
    val productCountRestriction: Int?,
    @g54(name = "box")
    val box: Int?,
    @g54(name = "vatable")
    val vatable: Int?,
    @g54(name = "images")
    val productImages: RemoteImages?,
    @g54(name = "promoted")
    val promoted: Int?,
    @g54(name = "external")
    val external: Int?,
    @g54(name = "product_type")
    val productType: Int?,
    @g54(name = "percentage_decrease")
    val offerPercentage: String?,
    @g54(name = "brand")
    val brand: RemoteBrand?,
    @g54(name = "offers")
    val freeItemOffers: RemoteOffer?,
    @g54(name = "free_item")
    val hasFreeItem: Int?,
    @g54(name = "is_weighted")
    val productWeight: RemoteWeight?,
    @g54(name = "description")
    val description: String?,
    @g54(name = "masked_message")
    val maskedMessage: String?,
    @g54(name = "is_locked")
    val isLocked: Boolean?,
    @g54(name = "is_masked")
    val isMasked: Boolean?,
    @g54(name = "calories")
    val calories: String?,
    @g54(name = "out_of_stock")
    val isOutOfStock: Boolean?,
    @g54(name = "categorized")
    val categorized: Boolean?,
    @g54(name = "market_type_id")
    val marketId: Int?,
    @g54(name = "product_offer")
    val productOffer: RemoteOffer?,
    @g54(name = "custom_options")
    val customOptionsList: List<RemoteOption>?,
    @g54(name = "custom_options_items")
    val productCustomOptionBodyList: List<RemoteOptionBody>?,
    @g54(name = "category")
    val category: RemoteCategory?,
    @g54(name = "is_available")
    val isAvailable: Int?,
)
