/*
 * Describes a redirect target read from JSON: category, content, market and root category ids plus
 * a content type, each nullable and without a default value.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.model.redirect.RedirectContentType

@JsonClass(generateAdapter = true)
data class RemoteRedirect(

    @Json(name = "category_id")
    val categoryId: Long?,

    @Json(name = "content_id")
    val contentId: Long?,

    @Json(name = "content_type")
    val contentType: RedirectContentType?,

    @Json(name = "market_id")
    val marketId: Long?,

    @Json(name = "root_category_id")
    val rootCategoryId: Long?

)
