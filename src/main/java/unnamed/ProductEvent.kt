package unnamed

/**
 * Analytics event: A product was added to the cart from a list. AnalyticsDispatcher sends each field under its name.
 */
data class ProductEvent(val productQuantity: String, val productCategory: String?, val productName: String?)
