package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of items with its paging metadata. It is itself the list of the page's items.
 */
@JsonClass(generateAdapter = true)
open class PagingList<T>(
    @Json(name = "data") val data: List<T>,
    @Json(name = "meta") val meta: PagingMeta?
) : List<T> by data
