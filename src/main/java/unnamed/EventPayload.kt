package unnamed

/**
 * Analytics event: A button event described by its text. AnalyticsDispatcher sends each field under its name.
 */
data class EventPayload(val description: String)
