package unnamed;

import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;

import java.util.List;

/**
 * The outcome of a delivery-slot request.
 */
public interface TimeSlotResultListener {
    void onTimeSlotsLoaded(List<DeliveryDay> days, SlotListener slotListener);

    void onTimeSlotError();
}
