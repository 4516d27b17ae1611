/*
 * Each method enqueues a Retrofit call through ApiService and reports the outcome to EditOrderView
 * from the callback. Both slot loaders share one callback that passes the delivery days on
 * success. The product update reports a status code, the slot update reports only failures, and
 * the status update passes the server's message.
 */
package unnamed;

import com.obvobex.zadfresh.data.datasource.cart.CartDataSource;
import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlotRequest;
import com.obvobex.zadfresh.model.editorder.EditOrderProductsModel;
import com.obvobex.zadfresh.model.location.Market;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Legacy edit-order screen: loads delivery slots, saves the slot and the products, cancels the
 * order.
 */
public class EditOrderPresenter {
    public EditOrderView view;
    public CartDataSource cartDataSource;
    public Market market;
    public ApiService apiService;

    public EditOrderPresenter(EditOrderView view, CartDataSource cartDataSource, Market market) {
        this.view = view;
        this.cartDataSource = cartDataSource;
        this.market = market;
        this.apiService = ApiClient.getApiService();
    }

    /** Hypermarket slots; the order price is the subtotal of the edited cart. */
    public void loadHyperTimeSlots(TimeSlotRequest timeSlotRequest) {
        // The caller's request is changed before sending: its order price becomes the subtotal of
        // the cart for this market's id.
        timeSlotRequest.setOrderPrice(cartDataSource.calculateSubtotal(market.getId()));
        apiService.getTimeSlots(timeSlotRequest).enqueue(timeSlotsCallback());
    }

    public void loadTimeSlots() {
        apiService.getMiniMarketTimeSlots().enqueue(timeSlotsCallback());
    }

    private Callback<TimeResponse> timeSlotsCallback() {
        return new Callback<TimeResponse>() {
            @Override
            public void onResponse(Call<TimeResponse> call, Response<TimeResponse> response) {
                TimeResponse body = response.body();
                // A missing body or a success flag other than true counts as failure.
                if (body != null && Boolean.TRUE.equals(body.getSuccess())) {
                    view.onDeliveryDaysLoaded(body.getDays());
                } else {
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<TimeResponse> call, Throwable t) {
                view.onRequestFailed();
            }
        };
    }

    public void updateOrderTimeSlot(long orderId, Integer slotId) {
        apiService.editTimeSlot(orderId, slotId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // A successful response calls nothing on the view.
                if (body == null || !body.getSuccess()) {
                    view.onOrderChangeResult(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onOrderChangeResult(false);
            }
        });
    }

    public void updateOrderProducts(EditOrderProductsModel model) {
        apiService.editOrderProducts(model).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // A body with success gives 200. Otherwise an HTTP 200 gives -1, meaning the
                // server answered but refused. Any other status is passed as is, so a 500 without
                // a success body gives 500.
                view.onResult(body != null && body.getSuccess() ? 200 : response.code() == 200 ? -1 : response.code());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onRequestFailed();
            }
        });
    }

    public void updateOrderStatus(long orderId, String status) {
        apiService.setOrderStatus(status, orderId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                if (body != null && body.getSuccess()) {
                    view.onOrderUpdated(body.getMessage());
                } else {
                    // The server's message is passed when present, else an empty string, so
                    // onCancelFailed never receives null.
                    view.onCancelFailed(body != null && body.getMessage() != null ? body.getMessage() : "");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onCancelFailed("");
            }
        });
    }
}
