package unnamed

/**
 * Analytics event: An item of a list was tapped, by name and category. AnalyticsDispatcher sends each field under its name.
 */
data class ListClickParams(val listName: String, val position: Int, val itemName: String?, val listSize: Int, val categoryName: String?)
