package unnamed;

import com.obvobex.zadfresh.data.model.market.products.Product;

import java.util.List;

/**
 * Callbacks of the product details pager: related and suggested rows, favourites and the single
 * product fetched by id. The int passed with a row is the pager position it was requested for.
 */
public interface ProductDetailsView {
    void hideRelatedItems();

    void hideSuggestedItems();

    void onRelatedLoaded(List<Product> products, String nextPageUrl, int requestedPosition);

    void onSuggestedLoaded(List<Product> products, String nextPageUrl, int requestedPosition);

    void onFavoriteAdded(int position);

    void onFavoriteRemoved(int position);

    void onFavoriteAddFailed();

    void onFavoriteDeleteFailed();

    void onError(String message);

    void onProductLoaded(Product product);

    void onProductError(String message);
}
