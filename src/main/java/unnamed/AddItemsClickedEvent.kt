package unnamed

/**
 * Analytics event: The recipe ingredients were added to the cart. AnalyticsDispatcher sends each field under its name.
 */
data class AddItemsClickedEvent(val description: String)
