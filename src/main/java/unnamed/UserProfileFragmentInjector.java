package unnamed;

import com.obvobex.zadfresh.ui.menu.UserProfileFragment;

/**
 * Sets the members of UserProfileFragment that the DI graph injects.
 */
public final class UserProfileFragmentInjector {
    private UserProfileFragmentInjector() {
    }

    public static void injectUserPreferences(UserProfileFragment instance, DeliveryAddressStore value) {
        instance.userSession = value;
    }
}
