/*
 * Banner data: an id, an image string and a Redirect.
 */
package com.obvobex.zadfresh.data.model.market.banners

import com.obvobex.zadfresh.data.model.redirect.Redirect

data class Banner (
    val id: Long,
    val image: String,
    val redirect: Redirect
)
