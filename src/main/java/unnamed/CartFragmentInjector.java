/*
 * Static setters that the DI graph calls to fill CartFragment's two cart fields.
 */
package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.ui.checkout.cart.view.CartFragment;

/**
 * Sets the members of CartFragment that the DI graph injects.
 */
public final class CartFragmentInjector {
    private CartFragmentInjector() {
    }

    public static void injectRemoteCartDataSource(CartFragment instance, CartDataSource value) {
        instance.cartDataSource = value;
    }

    /**
     * The local cart source is stored in undoCartDataSource, while the remote one goes to
     * cartDataSource.
     */
    public static void injectLocalCartDataSource(CartFragment instance, CartDataSource value) {
        instance.undoCartDataSource = value;
    }
}
