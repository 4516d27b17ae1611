package unnamed;

import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;

import java.util.List;

/**
 * A screen that lists the payment methods offered for an order.
 */
public interface PaymentMethodsView {
    void onPaymentMethodsLoaded(List<PaymentMethods> paymentMethods);

    void onPaymentMethodsError();
}
