package unnamed;

import com.obvobex.zadfresh.model.discount.DiscountAndBanner;
import com.obvobex.zadfresh.model.orders.Order;

/**
 * The confirm step as ConfirmPresenter reports to it.
 */
public interface ConfirmView {
    void onDiscountLoaded(DiscountAndBanner response);

    void onOrderError(int statusCode, String message);

    void onLoginRequired();

    /** 0 when the first-order discount applies to this order. */
    void onDiscountAccepted(int message);

    void onOrderPlaced(String message, Order response, long orderId);
}
