package unnamed;

import com.obvobex.zadfresh.ui.account.verification.view.MobileVerificationActivity;

/**
 * Sets the members of MobileVerificationActivity that the DI graph injects.
 */
public final class MobileVerificationActivityInjector {
    private MobileVerificationActivityInjector() {
    }

    public static void injectUserPreferences(MobileVerificationActivity instance, DeliveryAddressStore value) {
        instance.userSession = value;
    }
}
