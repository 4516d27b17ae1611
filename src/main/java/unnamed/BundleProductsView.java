package unnamed;

import com.obvobex.zadfresh.model.category.BundleCategoryResponse;
import com.obvobex.zadfresh.model.product.ProductsResponseData;

/**
 * Callbacks of the bundle screen: the flat product pages, the categories of a categorized bundle
 * and the product pages of one of those categories.
 */
public interface BundleProductsView {
    void onProductsLoaded(ProductsResponseData productsResponseData);

    void onMoreProductsLoaded(ProductsResponseData productsResponseData);

    void onCategoriesLoaded(BundleCategoryResponse bundleCategoryResponse);

    void onError(String errorMessage);
}
