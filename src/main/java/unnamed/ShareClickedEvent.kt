package unnamed

/**
 * Analytics event: A recipe was shared; the channel names the link service. AnalyticsDispatcher sends each field under its name.
 */
data class ShareClickedEvent(val channel: String)
