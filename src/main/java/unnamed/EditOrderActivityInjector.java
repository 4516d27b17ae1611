/*
 * Static member-injection helpers for EditOrderActivity, each writing one dependency straight into
 * a field. The two CartDataSource setters differ only by name: the local one fills cartDataSource
 * and the remote one fills feeCartDataSource.
 */
package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.ui.orders.view.EditOrderActivity;

/**
 * Sets the members of EditOrderActivity that the DI graph injects.
 */
public final class EditOrderActivityInjector {
    private EditOrderActivityInjector() {
    }

    public static void injectUserPreferences(EditOrderActivity instance, DeliveryAddressStore value) {
        instance.addressRepository = value;
    }

    public static void injectLocalCartDataSource(EditOrderActivity instance, CartDataSource value) {
        instance.cartDataSource = value;
    }

    public static void injectRemoteCartDataSource(EditOrderActivity instance, CartDataSource value) {
        instance.feeCartDataSource = value;
    }
}
