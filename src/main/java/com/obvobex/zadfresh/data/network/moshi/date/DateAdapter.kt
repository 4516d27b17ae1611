/*
 * Converts "yyyy-MM-dd HH:mm:ss" text to Date and back for properties marked with ToDate. A null
 * value passes through as null in both directions.
 */
package com.obvobex.zadfresh.data.network.moshi.date

import com.squareup.moshi.FromJson
import unnamed.MoshiTypeAdapter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateAdapter : MoshiTypeAdapter {

    @FromJson
    @ToDate
    fun fromJson(value: String?): Date? {
        // Making a new formatter on each call means no SimpleDateFormat instance is shared between
        // calls.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return value?.let { format.parse(it) }
    }

    @ToJson
    fun toJson(@ToDate value: Date?): String? {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return value?.let { format.format(it) }
    }
}
