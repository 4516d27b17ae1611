package unnamed;

import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.orders.Order;

import java.util.List;

/**
 * The on-hold order prompt.
 */
public interface RescheduleView {
    void onOrderLoaded(Order order);

    void onOrderCancelled(String message);

    /** The order's market's delivery days; null when they could not load. */
    void onDeliveryDaysLoaded(List<DeliveryDay> deliveryDays);

    void navigateToOrderDetails();

    void onRequestFailed();
}
