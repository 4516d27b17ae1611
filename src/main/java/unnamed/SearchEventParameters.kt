package unnamed

/**
 * Analytics event: Recipe search typed in the kitchen. AnalyticsDispatcher sends each field under its name.
 */
data class SearchEventParameters(val keyword: String)
