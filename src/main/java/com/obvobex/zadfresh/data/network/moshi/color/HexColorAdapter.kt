/*
 * Converts hex colour text to a packed colour Int when reading JSON, and back to six-digit hex
 * text when writing.
 */
package com.obvobex.zadfresh.data.network.moshi.color

import android.graphics.Color
import com.squareup.moshi.FromJson
import unnamed.MoshiTypeAdapter
import com.squareup.moshi.ToJson

class HexColorAdapter : MoshiTypeAdapter {

    @FromJson
    @HexColor
    fun fromJson(hexColor: String): Int {
        // A doubled "#" prefix is reduced to a single one before parsing
        return if (hexColor.startsWith("##")) {
            Color.parseColor(hexColor.removePrefix("#"))
        } else {
            Color.parseColor(hexColor)
        }
    }

    @ToJson
    fun toJson(@HexColor color: Int): String {
        // Masking keeps only the RGB bits and drops alpha, so 0xFF112233 is written as "#112233".
        return "#%06X".format(color and 0xffffff)
    }
}
