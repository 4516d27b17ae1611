/*
 * Popup model with id, optional image, clickable flag and Redirect.
 */
package com.obvobex.zadfresh.data.model.popup

import com.obvobex.zadfresh.data.model.redirect.Redirect

data class Popup(
    val clickable: Boolean?,
    val id: Long,
    val image: String?,
    val redirect: Redirect?
)
