/*
 * Enum of market kinds, plus ALL_MARKETS and SINGLE_MARKET entries.
 */
package com.obvobex.zadfresh.data.model.market

enum class MarketType {
    HYPERMARKET,
    MINI_MARKET,
    MULTI_STORES_MARKET,
    STORE_MARKET,
    BAQALA_MARKET,
    CHARITY_MARKET,
    ALL_MARKETS,
    SINGLE_MARKET
}
