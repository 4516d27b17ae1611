/*
 * One service entry. Id, name, description, image and key are required and non-null.
 * Nearest_branch_id and related_id may be missing or null.
 */
package com.obvobex.zadfresh.data.network.response.services

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteService(
  @Json(name = "id")
  val id: Long,
  @Json(name = "name")
  val name: String,
  @Json(name = "description")
  val description: String,
  @Json(name = "image")
  val image: String,
  @Json(name = "key")
  val key: String,
  @Json(name = "nearest_branch_id")
  val nearestBranchId: Long?,
  @Json(name = "related_id")
  val relatedId: Long?
)
