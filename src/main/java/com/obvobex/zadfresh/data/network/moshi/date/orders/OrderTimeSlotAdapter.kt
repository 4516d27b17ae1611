/*
 * Reorders date text between JSON and the app: year-month-day text read from JSON becomes
 * day-month-year text, and writing reverses the order. Text that does not parse in the expected
 * pattern makes parse throw instead of returning a value.
 */
package com.obvobex.zadfresh.data.network.moshi.date.orders

import com.squareup.moshi.FromJson
import unnamed.MoshiTypeAdapter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Locale

class OrderTimeSlotAdapter : MoshiTypeAdapter {

    @FromJson
    @OrderTimeSlot
    fun fromJson(value: String): String {
        val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val sdfOutPut = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return sdfOutPut.format(sdfInput.parse(value)!!)
    }

    @ToJson
    fun toJson(@OrderTimeSlot value: String): String {
        val sdfInput = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val sdfOutPut = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return sdfInput.format(sdfOutPut.parse(value)!!)
    }

}
