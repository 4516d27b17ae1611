/*
 * Turns product screen actions into Retrofit requests and routes each reply to the view set at
 * construction. Category-grid requests share productsCallback and report to ProductsView; pager
 * requests for a single product, the related and suggested rows and favourites report to
 * ProductDetailsView. Each constructor sets only one of the two views, so a presenter serves only
 * the calls of its own side. Paging feeds a reply's next-page URL back through
 * fetchProductsFromUrl, so later pages reach the same callbacks as the first.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.location.Market;
import com.obvobex.zadfresh.model.product.ProductsResponse;
import com.obvobex.zadfresh.model.product.ProductsResponseData;
import com.obvobex.zadfresh.model.product.SingleProductResponse;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product requests of the category grid (ProductsView) and of the details pager
 * (ProductDetailsView). Replies are mapped to data-layer products before they reach the view.
 * Hypermarkets use the plain paths, every other market the mini-market ones.
 */
public class ProductsPresenter {
    public ProductsView productsView;
    public ProductDetailsView detailsView;
    public ApiService apiService;

    public ProductsPresenter(ProductsView view) {
        this.productsView = view;
        this.apiService = ApiClient.getApiService();
    }

    public ProductsPresenter(ProductDetailsView view) {
        this.detailsView = view;
        this.apiService = ApiClient.getApiService();
    }

    /**
     * No market chosen yet counts as a hypermarket: a null market gives false, as does a market
     * whose isHyper is true.
     */
    public static boolean isMiniMarket() {
        Market market = StoreSession.getMarket();
        return market != null && !market.isHyper();
    }

    /**
     * isCategory picks category_id; otherwise the id is sent as sub_category_id.
     */
    public void fetchProducts(String categoryId, String deviceId, boolean isCategory) {
        Call<ProductsResponse> call;
        // Example: a mini market with isCategory false uses getMiniMarketProductsBySubCategory,
        // and a hypermarket with true uses getProductsByCategory.
        if (isMiniMarket()) {
            call = isCategory ? apiService.getMiniMarketProductsByCategory(categoryId, deviceId)
                    : apiService.getMiniMarketProductsBySubCategory(categoryId, deviceId);
        } else {
            call = isCategory ? apiService.getProductsByCategory(categoryId, deviceId)
                    : apiService.getProductsBySubCategory(categoryId, deviceId);
        }
        call.enqueue(productsCallback());
    }

    /**
     * filters is the JSON list of {param_code, options} built by the filter sheet.
     */
    public void fetchFilteredProducts(String categoryId, String deviceId, String filters) {
        // Uses one path whatever the market, unlike fetchProducts.
        apiService.getProductsByCategoryFiltered(categoryId, deviceId, filters).enqueue(productsCallback());
    }

    public void fetchMoreProducts(String nextPageUrl) {
        // The next page arrives through the same callback, so the view gets it through
        // onProductsLoaded just like the first page.
        apiService.fetchProductsFromUrl(nextPageUrl).enqueue(productsCallback());
    }

    public Callback<ProductsResponse> productsCallback() {
        // A new callback is made for each request. It calls productsView only, so it suits only a
        // presenter built with the ProductsView constructor.
        return new Callback<ProductsResponse>() {
            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                ProductsResponse body = response.body();
                if (body != null && body.getData() != null) {
                    ProductsResponseData data = body.getData();
                    productsView.onProductsLoaded(ListMapper.toProducts(data.getProductsList()), data.getNextPageUrl());
                } else {
                    // A reply with no body or no data becomes onError with the server's message,
                    // or with null when there is no body.
                    productsView.onError(errorMessage(body));
                }
            }

            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable t) {
                productsView.onError(t.getMessage());
            }
        };
    }

    /**
     * Loads one product by id, for a details screen opened without a stored list.
     */
    public void fetchProduct(long productId) {
        apiService.getProduct(productId).enqueue(new Callback<SingleProductResponse>() {
            @Override
            public void onResponse(Call<SingleProductResponse> call, Response<SingleProductResponse> response) {
                SingleProductResponse body = response.body();
                // Unlike the list callbacks, this checks the status. A 2xx reply with null data
                // gives onProductLoaded(null), while a non-2xx one has no parsed body and so
                // reaches onError with a null message.
                if (body != null && response.isSuccessful()) {
                    detailsView.onProductLoaded(body.getData() == null ? null : ListMapper.toData(body.getData()));
                } else {
                    detailsView.onError(errorMessage(body));
                }
            }

            @Override
            public void onFailure(Call<SingleProductResponse> call, Throwable t) {
                detailsView.onError(t.getMessage());
            }
        });
    }

    public void fetchRelatedProducts(long productId, String deviceId, int perPage, int position) {
        apiService.getRelatedProducts(productId, deviceId, perPage).enqueue(rowCallback(true, position));
    }

    public void fetchSuggestedProducts(long productId, String deviceId, int perPage, int position) {
        apiService.getSuggestedProducts(productId, deviceId, perPage).enqueue(rowCallback(false, position));
    }

    public void fetchMoreRelatedProducts(String nextPageUrl, int position) {
        apiService.fetchProductsFromUrl(nextPageUrl).enqueue(rowCallback(true, position));
    }

    public void fetchMoreSuggestedProducts(String nextPageUrl, int position) {
        apiService.fetchProductsFromUrl(nextPageUrl).enqueue(rowCallback(false, position));
    }

    /**
     * A failed or empty reply hides its row; a page is handed on with the position it was asked for.
     */
    public Callback<ProductsResponse> rowCallback(boolean related, int position) {
        // related and position are captured per request, so overlapping requests for different
        // pager pages each report their own row and position.
        return new Callback<ProductsResponse>() {
            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                ProductsResponse body = response.body();
                ProductsResponseData data = body == null ? null : body.getData();
                // Only a missing data object hides the row; data with an empty list is still
                // handed to the view.
                if (data == null) {
                    hideRow(related);
                    return;
                }
                if (related)
                    detailsView.onRelatedLoaded(ListMapper.toProducts(data.getProductsList()), data.getNextPageUrl(), position);
                else
                    detailsView.onSuggestedLoaded(ListMapper.toProducts(data.getProductsList()), data.getNextPageUrl(), position);
            }

            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable t) {
                hideRow(related);
            }
        };
    }

    /**
     * Maps the row flag to its hide callback, which both a data-less reply and a network failure
     * use.
     */
    public void hideRow(boolean related) {
        if (related) detailsView.hideRelatedItems();
        else detailsView.hideSuggestedItems();
    }

    public void fetchAddFavorite(long productId, String deviceId, int position) {
        apiService.addFavorite(productId, deviceId, null).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Only a parsed body with the success flag set counts; anything else reports
                // onFavoriteAddFailed, just as a network failure does.
                if (response.body() != null && response.body().getSuccess())
                    detailsView.onFavoriteAdded(position);
                else
                    detailsView.onFavoriteAddFailed();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                detailsView.onFavoriteAddFailed();
            }
        });
    }

    public void fetchRemoveFavorite(long productId, String deviceId, int position) {
        apiService.deleteFavourite(productId, deviceId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Same test as adding; the position passed in comes back unchanged with
                // onFavoriteRemoved.
                if (response.body() != null && response.body().getSuccess())
                    detailsView.onFavoriteRemoved(position);
                else
                    detailsView.onFavoriteDeleteFailed();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                detailsView.onFavoriteDeleteFailed();
            }
        });
    }

    public static String errorMessage(BaseResponse body) {
        // Null-safe because Retrofit leaves the body null for non-2xx replies.
        return body == null ? null : body.getMessage();
    }
}
