package unnamed;

import com.obvobex.zadfresh.ui.products.display.view.TutorialActivity;

/**
 * Sets the members of TutorialActivity that the DI graph injects.
 */
public final class TutorialActivityInjector {
    private TutorialActivityInjector() {
    }

    public static void injectUserPreferences(TutorialActivity instance, DeliveryAddressStore value) {
        instance.addressManager = value;
    }
}
