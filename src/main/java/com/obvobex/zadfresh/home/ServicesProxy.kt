package com.obvobex.zadfresh.home

/**
 * The application's part in the landing screen: refreshing its app-wide state (market, cart)
 * when the services list is shown again.
 */
interface ServicesProxy {
    fun refresh()
}
