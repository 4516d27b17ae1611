/*
 * Kitchen banner: an id, an image and a deep link string.
 */
package com.obvobex.zadfresh.data.model.recipes

data class KitchenBanner(
    val id: Long,
    val image: String,
    val deepLink: String
)
