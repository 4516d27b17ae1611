package unnamed;

import com.obvobex.zadfresh.ui.account.profile.view.EditProfileActivity;

/**
 * Sets the members of EditProfileActivity that the DI graph injects.
 */
public final class EditProfileActivityInjector {
    private EditProfileActivityInjector() {
    }

    public static void injectUserPreferences(EditProfileActivity instance, DeliveryAddressStore value) {
        instance.sessionManager = value;
    }
}
