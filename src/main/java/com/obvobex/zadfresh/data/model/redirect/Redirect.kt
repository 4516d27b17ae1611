/*
 * Redirect target: optional content type plus market, category and content ids.
 */
package com.obvobex.zadfresh.data.model.redirect

data class Redirect(
    val categoryId: Long?,
    val contentId: Long?,
    val contentType: RedirectContentType?,
    val marketId: Long?,
    val rootCategoryId: Long?
)
