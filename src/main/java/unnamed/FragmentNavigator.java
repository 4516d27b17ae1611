package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obvobex.zadfresh.model.checkoutanddelivery.SelectedTimeSlot;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethods;

/**
 * The checkout host's fragment switcher: shows each step in its container, keeps the step
 * indicator and cart badge current and relays the sheets' picks to the step on screen.
 */
public interface FragmentNavigator {
    void onPaymentMethodSelected2(PaymentMethods paymentMethod);

    void onInstanceStateSaved(Bundle outState);

    void showFragment(Fragment fragment, String tag);

    void onCartChanged();

    void updateStepIndicator(int stepNumber);

    void onTimeSlotSelected(SelectedTimeSlot selectedTimeSlot);

    void onLocationSelected();

    /** The coupon/voucher dialog's result for the options step. */
    void navigateBack(Bundle result);
}
