package unnamed

/**
 * Analytics event: An item of a list was tapped, by id. AnalyticsDispatcher sends each field under its name.
 */
data class ListClickEvent(val listName: String, val position: Int, val itemId: Long, val listSize: Int)
