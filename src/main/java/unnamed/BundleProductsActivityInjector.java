package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.ui.bundleproducts.view.BundleProductsActivity;

/**
 * Sets the members of BundleProductsActivity that the DI graph injects.
 */
public final class BundleProductsActivityInjector {
    private BundleProductsActivityInjector() {
    }

    public static void injectRemoteCartDataSource(BundleProductsActivity instance, CartDataSource value) {
        instance.cartDataSource = value;
    }
}
