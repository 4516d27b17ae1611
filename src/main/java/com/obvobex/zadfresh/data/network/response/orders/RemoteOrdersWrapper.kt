/*
 * Wraps a paged list of RemoteOrder objects that the API returns under the data key.
 */
package com.obvobex.zadfresh.data.network.response.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.response.PagingList

@JsonClass(generateAdapter = true)
data class RemoteOrdersWrapper(
    @Json(name = "data") val data: PagingList<RemoteOrder>
)
