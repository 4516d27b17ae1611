package unnamed;

import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;

/**
 * Host of the payment-methods sheet (PaymentMethodsBottomSheetFragment) outside checkout: told
 * which method the user picked.
 */
public interface PaymentMethodPickListener {
    void onPaymentMethodPicked(PaymentMethods paymentMethod);
}
