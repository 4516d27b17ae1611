package unnamed;

import androidx.fragment.app.Fragment;

import com.obvobex.zadfresh.data.model.orders.Order;

/**
 * The screens the application opens for an order: ticket, rating, payment and checkout again.
 */
public interface OrderNavigator {
    void openSendTicket(Fragment fragment, Order order);

    void openRateOrder(Fragment fragment, Order order);

    void openPayment(Fragment fragment, Order order);

    void openCheckout(Fragment fragment, Order order);
}
