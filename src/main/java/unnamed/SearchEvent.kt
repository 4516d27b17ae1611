package unnamed

/**
 * Analytics event: Search typed in a market. AnalyticsDispatcher sends each field under its name.
 */
data class SearchEvent(val query: CharSequence)
