/*
 * Sends its two requests through the ApiService taken from ApiClient at construction. It reports
 * each outcome to the view asynchronously through Retrofit's enqueue. The calls can be made in any
 * order or repeatedly, since nothing is stored between them.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.rate.RateOptionsResponse;
import com.obvobex.zadfresh.model.rate.RateRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the review options and sends the user's review of an order.
 */
public class RatePresenter {
    public RateOrderView view;
    public ApiService apiService;

    public RatePresenter(RateOrderView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void fetchRateOptions() {
        apiService.getUserReviewOptions().enqueue(new Callback<RateOptionsResponse>() {
            @Override
            public void onResponse(Call<RateOptionsResponse> call, Response<RateOptionsResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so an HTTP error reports the
                // same null list as a network failure.
                RateOptionsResponse body = response.body();
                view.onRateOptionsLoaded(body != null ? body.getRateOptionsList() : null);
            }

            @Override
            public void onFailure(Call<RateOptionsResponse> call, Throwable t) {
                view.onRateOptionsLoaded(null);
            }
        });
    }

    public void sendRate(RateRequest request) {
        apiService.addReview(request).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // Only a parsed body with success true counts; HTTP errors and a false flag both
                // report false.
                view.onRateSubmitResult(body != null && body.getSuccess());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onRateSubmitResult(false);
            }
        });
    }
}
