/*
 * Describes a brand read from JSON with Moshi; only the numeric id is required, and both name
 * fields, the image and the timestamps may be absent or null.
 */
package com.obvobex.zadfresh.data.network.response.market.products

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBrand(
    @Json(name = "id") val id: Long,
    @Json(name = "name_ar") val nameAr: String?,
    @Json(name = "name_en") val nameEn: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?
)
