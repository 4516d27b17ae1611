package unnamed;

import com.obvobex.zadfresh.data.model.market.products.Product;

import java.util.List;

/**
 * Receives the cart refresh: the current products for the cart's ids, or the error.
 */
public interface CartLoadListener {
    void onProductsLoaded(List<Product> products);

    void onLoadError(String error);
}
