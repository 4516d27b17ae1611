package unnamed;

import com.obvobex.zadfresh.data.model.market.products.Product;

import java.util.List;

/**
 * Callbacks of the favourite requests. The favourites grid takes the list replies; the restaurant
 * details screen takes the add and delete replies. Each screen overrides the half it uses.
 */
public interface FavoriteView {
    /**
     * One page of favourites and the cursor (next page URL) of the following one.
     */
    default void showProducts(List<Product> products, String nextCursor) {
    }

    default void showError(String message) {
    }

    default void onFavoriteAdded(int position) {
    }

    default void onAddFavoriteFailed() {
    }

    default void onFavoriteDeleted(int position) {
    }

    default void onDeleteFavoriteFailed() {
    }
}
