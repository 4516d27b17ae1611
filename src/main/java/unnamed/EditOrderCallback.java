package unnamed;

import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;

/**
 * Receives the slot picked in the time-slot sheet.
 */
public interface EditOrderCallback {
    void onTimeSlotSelected(SelectedTimeSlot selectedTimeSlot);
}
