/*
 * Holds an image response: original, large, small and mini are required non-null strings, while
 * main_image may be null or absent from the JSON.
 */
package com.obvobex.zadfresh.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteImages(

    @param:Json(name = "original")
    val original: String,

    @param:Json(name = "large")
    val large: String,

    @param:Json(name = "small")
    val small: String,

    @param:Json(name = "mini")
    val mini: String,

    @param:Json(name = "main_image")
    val mainImage: String?

)
