package unnamed;

import com.obvobex.zadfresh.ui.home.accuratelocation.ChooseAccurateLocationBottomSheet;

/**
 * Sets the members of ChooseAccurateLocationBottomSheet that the DI graph injects.
 */
public final class ChooseAccurateLocationBottomSheetInjector {
    private ChooseAccurateLocationBottomSheetInjector() {
    }

    public static void injectUserPreferences(ChooseAccurateLocationBottomSheet instance, DeliveryAddressStore value) {
        instance.addressProvider = value;
    }
}
