/*
 * Moshi shapes for bundle categories: each category has a non-null id, name and image, and the
 * wrapper reads its list from data.
 */
package com.obvobex.zadfresh.data.network.response.bundles

import com.squareup.moshi.Json

data class RemoteBundleCategory(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String
)

data class RemoteBundleCategoriesWrapper(
    @Json(name = "data") val categories: List<RemoteBundleCategory>
)
