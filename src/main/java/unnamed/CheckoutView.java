package unnamed;

import com.obvobex.zadfresh.model.checkoutanddelivery.DeliveryDay;
import com.obvobex.zadfresh.model.checkoutanddelivery.OrderDetails;
import com.obvobex.zadfresh.model.checkoutanddelivery.unavailable.UnAvailableOptions;
import com.obvobex.zadfresh.model.orders.OrderDefaultsResponse;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;
import com.obvobex.zadfresh.model.wallet.WalletDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The checkout options screen as CheckoutPresenter and the available-methods strip see it.
 */
public interface CheckoutView {
    void onOrderDetailsReceived(List<OrderDetails> orderDetails, String orderCode);

    void onDeliveryFeeLoaded(float fees);

    void onDeliveryDaysLoaded(List<DeliveryDay> deliveryDays);

    /** Defaults are in: load the payment methods and unavailable-item options. */
    void onAddressReady();

    void onOrderDefaultsLoaded(OrderDefaultsResponse.OrderDefaults orderDefaults);

    void onCouponWarnings(List<String> warningMessages);

    /** 402: the chosen payment does not cover the order. */
    void onPaymentFailed();

    void onPaymentMethodsLoaded(ArrayList<PaymentMethods> paymentMethods);

    void onUnavailableOptionsLoaded(ArrayList<UnAvailableOptions> unAvailableOptions);

    void onLoginRequired();

    /** A load failed: hide loading and show the generic error. */
    void onCouponError();

    void onWalletLoaded(WalletDetails walletDetails);

    /** The priced summary arrived: go on to the confirm step. */
    void onConfirmReady();

    void onSessionExpired();

    void onCouponFailed(String message);

    void onWalletItemChanged(int walletItemId);

    void onOrderFailed(String errorMessage);

    void onAmountAdded(double amount);

    void onDefaultDeliveryFee();

    void onError(String message);

    void onAvailablePaymentClicked();
}
