/*
 * Plain value holder for a user's email, id and name, each nullable.
 */
package com.obvobex.zadfresh.data.model

data class User(
        val email: String?,
        val userId: String?,
        val name: String?
)
