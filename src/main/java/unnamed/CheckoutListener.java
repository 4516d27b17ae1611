package unnamed;

import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;

/**
 * A time-slot sheet host other than the checkout navigator.
 */
public interface CheckoutListener {
    void onTimeSlotSelected(SelectedTimeSlot selectedTimeSlot);
}
