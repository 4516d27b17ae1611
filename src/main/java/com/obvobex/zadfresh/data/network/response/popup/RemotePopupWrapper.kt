/*
 * Wraps the popup sent under the "data" key, which may be null.
 */
package com.obvobex.zadfresh.data.network.response.popup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePopupWrapper(
  @Json(name = "data")
  val popup: RemotePopup?
)
