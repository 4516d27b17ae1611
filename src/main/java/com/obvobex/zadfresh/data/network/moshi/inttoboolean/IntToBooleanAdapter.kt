package com.obvobex.zadfresh.data.network.moshi.inttoboolean

import unnamed.FromJson
import unnamed.MoshiTypeAdapter
import unnamed.ToJson

class IntToBooleanAdapter : MoshiTypeAdapter {

    /**
     * Only 1 reads as true; 0, 2 and -1 all read as false.
     */
    @FromJson
    fun fromJson(value: Int): Boolean = value == 1

    @ToJson
    fun toJson(value: Boolean): Int = if (value) 1 else 0
}
