/*
 * Static setters that the DI graph calls to fill CheckOutOptionsFragment's address store and cart
 * source.
 */
package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.ui.checkout.checkoutoptions.view.CheckOutOptionsFragment;

/**
 * Sets the members of CheckOutOptionsFragment that the DI graph injects.
 */
public final class CheckOutOptionsFragmentInjector {
    private CheckOutOptionsFragmentInjector() {
    }

    /**
     * The injected DeliveryAddressStore is stored in the addressStore field.
     */
    public static void injectUserPreferences(CheckOutOptionsFragment instance, DeliveryAddressStore value) {
        instance.addressStore = value;
    }

    public static void injectRemoteCartDataSource(CheckOutOptionsFragment instance, CartDataSource value) {
        instance.cartDataSource = value;
    }
}
