package unnamed

/**
 * The delivery slot picked in the time-slot sheet, posted on the event bus when no host screen
 * listens for it; the edit-order screens read it.
 */
data class SlotSelectedEvent(
    val time: SlotData?,
    val isExpress: Boolean,
    val date: String?,
    val timeSlotDate: String?
) {
    data class SlotData(
        val id: Int?,
        val from: String?,
        val to: String?,
        val deliveryFees: String?,
        val availability: Int?,
        val deliveryTime: String?,
        val disclaimer: Int,
        val disclaimerText: String?,
        val isDefault: Boolean
    )
}

typealias OrderAssignment = SlotSelectedEvent
typealias TimeslotEvent = SlotSelectedEvent
typealias TimeslotSelectedEvent = SlotSelectedEvent
