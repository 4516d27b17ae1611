/*
 * Maps a user JSON object; email, id and both names may be null or absent, but "date" is required
 * and read with the ToDate qualifier.
 */
package com.obvobex.zadfresh.data.network.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.obvobex.zadfresh.data.network.moshi.date.ToDate
import java.util.Date

@JsonClass(generateAdapter = true)
data class RemoteUser(
    @Json(name = "email") val email: String?,
    @Json(name = "id") val userId: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @ToDate @Json(name = "date") val date: Date
)
