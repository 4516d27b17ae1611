package unnamed;

import com.obvobex.zadfresh.model.product.ProductsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the favourites grid page by page; the next page URL of each reply is the cursor.
 */
public class FavoritePresenter {
    public FavoriteView view;
    public ApiService apiService;

    public FavoritePresenter(FavoriteView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void fetchFavorites(String deviceId) {
        apiService.getFavorites(deviceId).enqueue(callback());
    }

    public void fetchNextPage(String nextCursor) {
        apiService.fetchProductsFromUrl(nextCursor).enqueue(callback());
    }

    public Callback<ProductsResponse> callback() {
        return new Callback<ProductsResponse>() {
            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                ProductsResponse body = response.body();
                if (body != null && body.getData() != null)
                    view.showProducts(ListMapper.toProducts(body.getData().getProductsList()), body.getData().getNextPageUrl());
                else
                    view.showError(body == null ? null : body.getMessage());
            }

            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable t) {
                view.showError(t.getMessage());
            }
        };
    }
}
