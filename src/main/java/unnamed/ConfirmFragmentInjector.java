/*
 * Static setters that the DI graph calls to fill ConfirmFragment's address store and cart source.
 */
package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.ui.confirm.view.ConfirmFragment;

/**
 * Sets the members of ConfirmFragment that the DI graph injects.
 */
public final class ConfirmFragmentInjector {
    private ConfirmFragmentInjector() {
    }

    /**
     * The DeliveryAddressStore is stored in the field named locationManager.
     */
    public static void injectUserPreferences(ConfirmFragment instance, DeliveryAddressStore value) {
        instance.locationManager = value;
    }

    public static void injectRemoteCartDataSource(ConfirmFragment instance, CartDataSource value) {
        instance.cartDataSource = value;
    }
}
