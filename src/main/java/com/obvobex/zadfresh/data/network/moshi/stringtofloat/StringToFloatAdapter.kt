/*
 * Reads numeric text marked ToFloat as Float and writes it back as text.
 */
package com.obvobex.zadfresh.data.network.moshi.stringtofloat

import com.squareup.moshi.FromJson
import unnamed.MoshiTypeAdapter
import com.squareup.moshi.ToJson

class StringToFloatAdapter : MoshiTypeAdapter {

    @FromJson
    @ToFloat
    fun fromJson(value: String): Float {
        // Text "1.5" becomes 1.5f, and text that is not a number makes toFloat throw
        // NumberFormatException.
        return value.toFloat()
    }

    @ToJson
    fun toJson(@ToFloat value: Float): String {
        return value.toString()
    }

}
