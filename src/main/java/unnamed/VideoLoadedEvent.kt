package unnamed

/**
 * Analytics event: The recipe video started loading. AnalyticsDispatcher sends each field under its name.
 */
data class VideoLoadedEvent(val description: String)
