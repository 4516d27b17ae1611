package com.obvobex.zadfresh.data.network.moshi.stringtodouble

import com.squareup.moshi.FromJson
import unnamed.MoshiTypeAdapter
import com.squareup.moshi.ToJson

class StringToDoubleAdapter : MoshiTypeAdapter {

    @FromJson
    @ToDouble
    fun fromJson(value: String): Double? {
        // Non-numeric text throws NumberFormatException; the result is never null despite the
        // nullable type.
        return value.toDouble()
    }

    @ToJson
    fun toJson(@ToDouble value: Double?): String {
        return value.toString()
    }

}
