/*
 * Holds an offer as it arrives in JSON, where the key classification fills the plural property.
 * The offer id and the four usage counters are required; the rest may be null, and the first three
 * properties are mutable.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOffer(
    @Json(name = "classification") var classifications : Int?,
    @Json(name = "text") var text : String?,
    @Json(name = "offer_type") var offerType : String?,
    @Json(name = "offer_id") val offerId:Int,
    @Json(name = "offer_end_date") val offerEndDate:String?,
    @Json(name = "new_price") val newPrice:String?,
    @Json(name = "tag_color") val tagColor:String?,
    @Json(name = "tag_message") val tagMessage:String?,
    @Json(name = "uses_per_day") val usesPerDay:Int,
    @Json(name = "total_uses") val totalUses:Int,
    @Json(name = "max_uses_per_day") val maxUsesPerDay:Int,
    @Json(name = "max_total_uses") val maxTotalUses:Int


)
