package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.orders.OrderStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads an on-hold order and cancels it.
 */
public class ReschedulePresenter {
    public RescheduleView view;
    public ApiService apiService;

    public ReschedulePresenter(RescheduleView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void loadOrder(long orderId) {
        apiService.getOrder(orderId).enqueue(new Callback<OrderStatusResponse>() {
            @Override
            public void onResponse(Call<OrderStatusResponse> call, Response<OrderStatusResponse> response) {
                OrderStatusResponse body = response.body();
                if (body != null && body.getOrder() != null) {
                    view.onOrderLoaded(body.getOrder());
                } else {
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<OrderStatusResponse> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }

    public void cancelOrder(long orderId) {
        apiService.cancelOrder(orderId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                if (body != null && body.getSuccess()) {
                    view.onOrderCancelled(body.getMessage());
                } else {
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }
}
