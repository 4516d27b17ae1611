/*
 * Static setters that the DI graph calls to hand ProductDetailsActivity its two cart data sources,
 * one per field.
 */
package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.ui.products.display.view.ProductDetailsActivity;

/**
 * Sets the members of ProductDetailsActivity that the DI graph injects.
 */
public final class ProductDetailsActivityInjector {
    private ProductDetailsActivityInjector() {
    }

    public static void injectLocalCartDataSource(ProductDetailsActivity instance, CartDataSource value) {
        instance.localCartDataSource = value;
    }

    /**
     * The remote source goes into the field named mainCartDataSource.
     */
    public static void injectRemoteCartDataSource(ProductDetailsActivity instance, CartDataSource value) {
        instance.mainCartDataSource = value;
    }
}
