/*
 * Enumerates service kinds. fromValue maps a lowercase string such as "hyper_market" to
 * HYPER_MARKET and returns null for any other spelling, uppercase included.
 */
package com.obvobex.zadfresh.data.model.services

import java.util.Locale

enum class ServicesKey {
    ZAD_KITCHEN,
    HYPER_MARKET,
    BAQALAH_MARKETS,
    MINI_MARKETS,
    MULTI_STORES_MARKETS,
    STORE_MARKETS,
    CHARITY_MARKETS;
    companion object {
        fun fromValue(key: String): ServicesKey? {
            values().forEach {
                if (it.name.lowercase(Locale.ENGLISH) == key) return it
            }
            return null
        }
    }

}
