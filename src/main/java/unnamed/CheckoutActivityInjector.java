package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.ui.checkout.CheckoutActivity;

/**
 * Sets the members of CheckoutActivity that the DI graph injects.
 */
public final class CheckoutActivityInjector {
    private CheckoutActivityInjector() {
    }

    public static void injectRemoteCartDataSource(CheckoutActivity instance, CartDataSource value) {
        instance.cartDataSource = value;
    }
}
