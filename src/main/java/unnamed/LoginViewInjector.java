package unnamed;

import com.obvobex.zadfresh.core.view.LoginView;

/**
 * Sets the members of LoginView that the DI graph injects.
 */
public final class LoginViewInjector {
    private LoginViewInjector() {
    }

    public static void injectUserPreferences(LoginView instance, DeliveryAddressStore value) {
        instance.prefs = value;
    }
}
