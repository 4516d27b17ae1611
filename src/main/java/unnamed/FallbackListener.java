package unnamed;

import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;

/**
 * The time-slot sheet's last host choice before it falls back to the event bus.
 */
public interface FallbackListener {
    void onTimeSlotSelected(SelectedTimeSlot selectedTimeSlot);
}
