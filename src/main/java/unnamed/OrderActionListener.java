/*
 * Declares the order actions the orders screens call. Five abstract methods are left to the
 * implementer, and the default methods only forward to them. Each default pair, such as onPayNow
 * and payOrder, reaches the same abstract opener, so callers may use either name while an
 * implementer overrides only the abstract ones.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.obvobex.zadfresh.data.model.market.Market;
import com.obvobex.zadfresh.data.model.orders.Order;

/**
 * Order actions that the application carries out for the orders screens. The screens' names
 * delegate to the application's navigator methods.
 */
public interface OrderActionListener {
    void openCheckout(Fragment fragment, Order order);

    void openSendTicket(Fragment fragment, Order order);

    void openPayment(Fragment fragment, Order order);

    void openRateOrder(Fragment fragment, Order order);

    void onMarketSelected(Market market);

    /** Empties the cart of the given market. */
    void resetCart(Market market);

    /**
     * Reordering reuses the checkout screen with the same order object. Nothing here changes the
     * order before it is passed on.
     */
    default void onReorder(Fragment fragment, Order order) {
        openCheckout(fragment, order);
    }

    default void onHelp(Fragment fragment, Order order) {
        openSendTicket(fragment, order);
    }

    default void openHelp(Fragment fragment, Order order) {
        openSendTicket(fragment, order);
    }

    default void onPayNow(Fragment fragment, Order order) {
        openPayment(fragment, order);
    }

    default void payOrder(Fragment fragment, Order order) {
        openPayment(fragment, order);
    }

    default void onRate(Fragment fragment, Order order) {
        openRateOrder(fragment, order);
    }

    default void rateOrder(Fragment fragment, Order order) {
        openRateOrder(fragment, order);
    }

    default void selectMarket(Market market) {
        onMarketSelected(market);
    }
}
