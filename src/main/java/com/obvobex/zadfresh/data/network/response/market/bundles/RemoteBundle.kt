/*
 * Holds one bundle entry read from JSON, with each property tied to its JSON key; id, name, images
 * and marketId are required, while image and categorized may be null.
 */
package com.obvobex.zadfresh.data.network.response.market.bundles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.response.RemoteImages

@JsonClass(generateAdapter = true)
data class RemoteBundle(
    @Json(name = "id")
    val id :Long,
    @Json(name = "name")
    val name : String,
    @Json(name = "image")
    var image : String? ,
    @Json(name = "images")
    val images : RemoteImages ,
    @Json(name = "categorized")
    val categorized : Boolean? ,
    @Json(name = "market_type_id")
    val marketId :Long
    )
