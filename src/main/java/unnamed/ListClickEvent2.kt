package unnamed

/**
 * Analytics event: An item of a list was tapped, by name. AnalyticsDispatcher sends each field under its name.
 */
data class ListClickEvent2(val listName: String, val position: Int, val itemName: String?, val listSize: Int)
