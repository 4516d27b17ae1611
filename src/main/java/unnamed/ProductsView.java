package unnamed;

import com.obvobex.zadfresh.data.model.market.products.Product;

import java.util.List;

/**
 * Callbacks of the product requests. The category grid takes the list replies; the restaurant
 * details screen takes the single-product replies. Each screen overrides the half it uses.
 */
public interface ProductsView {
    /**
     * One page of products and the URL of the next page (null or empty on the last page).
     */
    void onProductsLoaded(List<Product> products, String nextPageUrl);

    default void onError(String message) {
    }

    default void onProductsError(String message) {
    }

    default void onMoreProductsLoaded(List<Product> products, String nextPage, int pageNumber) {
    }

    default void onProductsRefreshed(List<Product> products, String nextPage, int totalProducts) {
    }

    default void onProductsEmpty() {
    }

    default void onProductLoaded(Product product) {
    }

    default void onRequestStarted() {
    }

    default void onMessage(String message) {
    }
}
