package unnamed;

import com.obvobex.zadfresh.ui.restaurents.view.SubMarketsFragment;

/**
 * Sets the members of SubMarketsFragment that the DI graph injects.
 */
public final class SubMarketsFragmentInjector {
    private SubMarketsFragmentInjector() {
    }

    public static void injectUserPreferences(SubMarketsFragment instance, DeliveryAddressStore value) {
        instance.listener = value;
    }
}
