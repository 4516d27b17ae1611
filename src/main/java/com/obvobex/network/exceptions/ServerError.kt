package com.obvobex.network.exceptions

import com.squareup.moshi.Json

/**
 * Backend API error response.
 */
data class ServerError(
    @Json(name = "status")
    val status: Boolean?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "errors")
    val errors: List<String>
) {

    /**
     * Returns the joined errors list, or the message when there are no errors.
     */
    fun getErrorMessage(): String {
        // A null message yields an empty string, so this never returns null.
        return if (errors.isEmpty()) {
            message ?: ""
        } else {
            // Joins with the default ", " separator.
            errors.joinToString { it }
        }
    }
}
