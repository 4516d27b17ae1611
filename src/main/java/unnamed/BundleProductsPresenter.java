/*
 * Sends the bundle screen's Retrofit requests through the ApiClient service and reports each
 * result to a BundleProductsView. First pages and next-page requests share productsCallback, so
 * only the flag passed at each call site decides which view method receives the data.
 */
package unnamed;

import com.obvobex.zadfresh.model.category.BundleCategoryResponse;
import com.obvobex.zadfresh.model.product.BundleProductsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests of the bundle screen. Flat bundle pages go to onProductsLoaded; the pages of one bundle
 * category go to onMoreProductsLoaded.
 */
public class BundleProductsPresenter {
    public BundleProductsView view;
    public ApiService apiService;

    public BundleProductsPresenter(BundleProductsView view) {
        this.view = view;
        // The service is fetched once here. A later ApiClient.reset or base URL change does not
        // reach this presenter, which keeps the service it got.
        this.apiService = ApiClient.getApiService();
    }

    public void getBundleProducts(long bundleId) {
        apiService.getBundleProducts(bundleId).enqueue(productsCallback(false));
    }

    public void getMoreBundleProducts(String nextPageUrl) {
        // Next-page requests take a URL string instead of ids and pass false, so their pages reach
        // the same view method as the first page. getMoreCategoryProducts pairs the same request
        // with true.
        apiService.fetchBundleProductsFromUrl(nextPageUrl).enqueue(productsCallback(false));
    }

    public void getCategoryProducts(long bundleId, int categoryId) {
        apiService.getBundleCategoryProducts(bundleId, categoryId).enqueue(productsCallback(true));
    }

    public void getMoreCategoryProducts(String nextPageUrl) {
        apiService.fetchBundleProductsFromUrl(nextPageUrl).enqueue(productsCallback(true));
    }

    public void getBundleCategories(long bundleId) {
        apiService.getBundleCategories(bundleId).enqueue(new Callback<BundleCategoryResponse>() {
            @Override
            public void onResponse(Call<BundleCategoryResponse> call, Response<BundleCategoryResponse> response) {
                // Retrofit gives no body for a non-2xx reply. That case is reported as
                // onError(null), since there is no throwable message to pass.
                if (response.body() != null)
                    view.onCategoriesLoaded(response.body());
                else
                    view.onError(null);
            }

            @Override
            public void onFailure(Call<BundleCategoryResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }

    public Callback<BundleProductsResponse> productsCallback(boolean categoryProducts) {
        return new Callback<BundleProductsResponse>() {
            @Override
            public void onResponse(Call<BundleProductsResponse> call, Response<BundleProductsResponse> response) {
                BundleProductsResponse body = response.body();
                // A body whose data is null is treated the same as a missing body.
                if (body == null || body.getData() == null)
                    view.onError(null);
                else if (categoryProducts)
                    view.onMoreProductsLoaded(body.getData());
                else
                    view.onProductsLoaded(body.getData());
            }

            @Override
            public void onFailure(Call<BundleProductsResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        };
    }
}
