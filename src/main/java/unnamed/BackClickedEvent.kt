package unnamed

/**
 * Analytics event: Back was pressed on a kitchen screen. AnalyticsDispatcher sends each field under its name.
 */
data class BackClickedEvent(val description: String)
