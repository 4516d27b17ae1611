package unnamed;

import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;

import java.util.List;

/**
 * The legacy edit-order screen.
 */
public interface EditOrderView {
    void onDeliveryDaysLoaded(List<DeliveryDay> deliveryDays);

    /** The HTTP status of the product update; 200 means saved. */
    void onResult(int state);

    void onOrderChangeResult(boolean changed);

    /** The order was canceled; message is the server's text. */
    void onOrderUpdated(String message);

    void onCancelFailed(String message);

    void onRequestFailed();
}
