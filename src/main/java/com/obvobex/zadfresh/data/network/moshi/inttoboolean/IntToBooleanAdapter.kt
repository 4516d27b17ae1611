/*
 * Maps every Boolean property read or written through this adapter to a JSON integer.
 */
package com.obvobex.zadfresh.data.network.moshi.inttoboolean

import com.squareup.moshi.FromJson
import unnamed.MoshiTypeAdapter
import com.squareup.moshi.ToJson

class IntToBooleanAdapter : MoshiTypeAdapter {

    @FromJson
    fun fromJson(value: Int): Boolean = value == 1

    @ToJson
    fun toJson(value: Boolean): Int = if (value) 1 else 0
}
