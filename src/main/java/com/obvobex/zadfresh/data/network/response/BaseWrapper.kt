/*
 * Wraps a response payload that JSON carries under the "data" key.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseWrapper<T>(
    @Json(name = "data") val data: T
)
