package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.data.model.Address;
import com.obvobex.zadfresh.data.model.market.Market;

/**
 * Loads the delivery slots for a cart and address, and shows them to the asking screen.
 */
public interface TimeSlotProvider {
    void prepareTimeSlots(Address address, CartDataSource cartSource, Market market, SlotListener slotListener);
}
