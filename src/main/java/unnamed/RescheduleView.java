package unnamed;

import com.obvobex.zadfresh.model.orders.Order;

/**
 * The on-hold order prompt.
 */
public interface RescheduleView {
    void onOrderLoaded(Order order);

    void onOrderCancelled(String message);

    void onRequestFailed();
}
