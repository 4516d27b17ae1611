package unnamed

/**
 * Analytics event: The recipe bundle was added to the cart; the offer text when there is one. AnalyticsDispatcher sends each field under its name.
 */
data class BundleClickedEvent(val hasOffer: Boolean, val offer: String?)
