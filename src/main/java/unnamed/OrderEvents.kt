package unnamed

/**
 * EventBus events of the orders screens. The order events extend RefreshBusEvent, so a subscriber
 * of RefreshBusEvent (the details view model) refreshes on each of them.
 */
open class RefreshBusEvent

/** Posted after an order was paid. */
object OrderEvents : RefreshBusEvent()

/** Posted after an order was edited and saved. */
object OrderEditedEvent : RefreshBusEvent()

/** Posted after an order was canceled. */
object OrderCancelledEvent : RefreshBusEvent()
