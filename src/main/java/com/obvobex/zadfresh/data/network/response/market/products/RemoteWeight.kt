/*
 * Holds weighted-product pricing from snake_case keys; minimumWeight may be null, while both
 * prices are declared as non-null Float.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteWeight(

    @Json(name = "minimum_weight")
    val minimumWeight: String?,

    @Json(name = "minimum_weight_price")
    val minimumWeightPrice: Float,

    @Json(name = "minimum_weight_offer_price")
    val minimumWeightOfferPrice: Float

)
