package unnamed;

import com.obvobex.zadfresh.ui.reschedule.view.RescheduleActivity;

/**
 * Sets the members of RescheduleActivity that the DI graph injects.
 */
public final class RescheduleActivityInjector {
    private RescheduleActivityInjector() {
    }

    public static void injectUserPreferences(RescheduleActivity instance, DeliveryAddressStore value) {
        instance.userPreferences = value;
    }
}
