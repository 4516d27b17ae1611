/*
 * Wraps the bundle list found under the response's top-level data key.
 */
package com.obvobex.zadfresh.data.network.response.market.bundles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteBundlesWrapper(
    @Json(name = "data")
    val bundles : List<RemoteBundle>
)
