package unnamed;

import com.obvobex.zadfresh.model.product.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches products by keyword or barcode; results come grouped by category.
 */
public class SearchPresenter {
    public SearchResultView view;
    public ApiService apiService;

    public SearchPresenter(SearchResultView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    /**
     * type is "1" for a barcode search and "" for a keyword search; it is sent as barcode.
     */
    public void search(String query, String type, String deviceId) {
        Call<SearchResponse> call = ProductsPresenter.isMiniMarket()
                ? apiService.searchMiniMarketProducts(query, deviceId, type)
                : apiService.searchProducts(query, deviceId, type);
        call.enqueue(new Callback<SearchResponse>() {
            @Override
            public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                if (response.body() != null)
                    view.onCategoriesLoaded(response.body().getCategories());
                else
                    view.onRequestFailed();
            }

            @Override
            public void onFailure(Call<SearchResponse> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }
}
