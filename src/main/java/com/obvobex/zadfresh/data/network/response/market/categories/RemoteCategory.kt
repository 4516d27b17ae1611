/*
 * Holds one category read from JSON; only id is required, while the three name variants and the
 * image value (key category_image) may be null.
 */
package com.obvobex.zadfresh.data.network.response.market.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCategory (
        @Json(name = "id")
        val id:Long,
        @Json(name = "name")
        val name:String?,
        @Json(name = "name_en")
        val nameEn:String?,
        @Json(name = "name_ar")
        val nameAr:String?,
        @Json(name = "category_image")
        val image:String?,

)
