/*
 * Receives MembershipPresenter's results: one callback for each successful request, onUnauthorized
 * for HTTP 401, and onError, possibly with a null message, for everything else.
 */
package unnamed;

import com.obvobex.zadfresh.model.membership.Membership;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;

import java.util.ArrayList;

/**
 * Callbacks of the membership screen.
 */
public interface MembershipView {
    void onMembershipLoaded(Membership membership);

    void onError(String msg);

    void onSubscriptionSuccess(String msg);

    void onMembershipCancelled(String msg);

    void onUnauthorized();

    void onPaymentMethodsLoaded(ArrayList<PaymentMethods> paymentMethods);
}
