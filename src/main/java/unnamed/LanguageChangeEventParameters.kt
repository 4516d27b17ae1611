package unnamed

/**
 * Analytics event: The app language was switched. AnalyticsDispatcher sends each field under its name.
 */
data class LanguageChangeEventParameters(val newCode: String, val oldCode: String)
