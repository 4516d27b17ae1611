package unnamed

/**
 * Activities that the market list opens through IntentFactory.
 */
object ActivityIds {
    /** The free-item promotion screen. */
    @JvmField
    val target = Destination.FREE_ITEM
}
