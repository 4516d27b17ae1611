/*
 * Sends the item screen's requests through the shared ApiService and reports each reply to one of
 * two view interfaces. A view object that implements both gets both fields set, whichever
 * constructor builds the presenter. Otherwise the other field stays null, so only the methods of
 * that half may be called. Product replies pass through ListMapper before reaching the view, and
 * favourite replies report back the list position they were asked for.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.product.SingleProductResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests of the restaurant item screen: the product by id (ProductsView side) and adding or
 * removing it as a favourite (FavoriteView side, when the same object implements it).
 */
public class ProductDetailsPresenter {
    public ProductsView productsView;
    public FavoriteView favoriteView;
    public ApiService apiService;

    public ProductDetailsPresenter(ProductsView view) {
        this.productsView = view;
        if (view instanceof FavoriteView) this.favoriteView = (FavoriteView) view;
        this.apiService = ApiClient.getApiService();
    }

    public ProductDetailsPresenter(FavoriteView view) {
        this.favoriteView = view;
        if (view instanceof ProductsView) this.productsView = (ProductsView) view;
        this.apiService = ApiClient.getApiService();
    }

    /**
     * A reply without a product hands on null; a failed request reports its message.
     */
    public void loadProduct(long productId) {
        // Signals the start before the request is queued, so the view can show loading before any
        // reply.
        productsView.onRequestStarted();
        apiService.getProduct(productId).enqueue(new Callback<SingleProductResponse>() {
            @Override
            public void onResponse(Call<SingleProductResponse> call, Response<SingleProductResponse> response) {
                SingleProductResponse body = response.body();
                // A non-2xx reply has no parsed body in Retrofit, so it too ends as
                // onProductLoaded(null) rather than an error.
                if (body != null && body.getData() != null)
                    productsView.onProductLoaded(ListMapper.toData(body.getData()));
                else
                    productsView.onProductLoaded(null);
            }

            @Override
            public void onFailure(Call<SingleProductResponse> call, Throwable t) {
                productsView.onProductsError(t.getMessage());
            }
        });
    }

    public void addFavorite(long productId, String deviceId, int position) {
        apiService.addFavorite(productId, deviceId, null).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Success needs a parsed body whose success flag is set; a 2xx reply with the flag
                // false fails just like a network error.
                if (response.body() != null && response.body().getSuccess())
                    favoriteView.onFavoriteAdded(position);
                else
                    favoriteView.onAddFavoriteFailed();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                favoriteView.onAddFavoriteFailed();
            }
        });
    }

    public void deleteFavorite(long productId, String deviceId, int position) {
        // Same rules as addFavorite, with the position echoed to onFavoriteDeleted.
        apiService.deleteFavourite(productId, deviceId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null && response.body().getSuccess())
                    favoriteView.onFavoriteDeleted(position);
                else
                    favoriteView.onDeleteFavoriteFailed();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                favoriteView.onDeleteFavoriteFailed();
            }
        });
    }
}
