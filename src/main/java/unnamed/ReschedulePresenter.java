/*
 * Drives the on-hold order prompt. Each method sends one request through the ApiService taken from
 * ApiClient at construction and reports to the view asynchronously. loadDeliveryDays needs an
 * Order, such as the one loadOrder reports. Network failures, non-2xx responses, and missing or
 * unsuccessful bodies all reach onRequestFailed, except in the delivery-day load, which reports
 * null instead.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeResponse;
import com.obvobex.zadfresh.model.checkoutanddelivery.TimeSlotRequest;
import com.obvobex.zadfresh.model.orders.Order;
import com.obvobex.zadfresh.model.orders.OrderStatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads an on-hold order, its market's delivery days, and cancels it or saves its new slot.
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
                // A body without an order is treated as a failure, not as an empty order.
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

    /**
     * The days of the order's market on the edit screen's paths: the hypermarket's for the order's
     * place, products and price, else the mini markets'. None (null) when they cannot load.
     */
    public void loadDeliveryDays(Order order) {
        // One callback serves both request paths, so either path reports through
        // onDeliveryDaysLoaded the same way.
        Callback<TimeResponse> callback = new Callback<TimeResponse>() {
            @Override
            public void onResponse(Call<TimeResponse> call, Response<TimeResponse> response) {
                TimeResponse body = response.body();
                // Boolean.TRUE.equals treats a null success flag as failure, so an unknown result
                // yields null days, not an empty list.
                view.onDeliveryDaysLoaded(body != null && Boolean.TRUE.equals(body.getSuccess()) ? body.getDays() : null);
            }

            @Override
            public void onFailure(Call<TimeResponse> call, Throwable t) {
                view.onDeliveryDaysLoaded(null);
            }
        };
        // The hypermarket request carries the order's coordinates, product count and price; the
        // mini market call sends no order data.
        if (order.getMarket().isHyper()) {
            TimeSlotRequest request = new TimeSlotRequest(order.getLongitude(), order.getLatitude(), order.getProducts().size(), null);
            // The price is held as a string and must parse as a float, or NumberFormatException is
            // thrown before any request is sent. For example, "125.50" becomes 125.5f.
            request.setOrderPrice(Float.parseFloat(order.getOrderPrice()));
            apiService.getTimeSlots(request).enqueue(callback);
        } else {
            apiService.getMiniMarketTimeSlots().enqueue(callback);
        }
    }

    /** Saves the picked slot as the edit screen does; once saved, the screen opens the order's details. */
    public void updateOrderTimeSlot(long orderId, int slotId) {
        apiService.editTimeSlot(orderId, slotId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // Only a body with success true opens the details; HTTP errors and a false flag
                // report failure.
                if (body != null && body.getSuccess()) {
                    view.navigateToOrderDetails();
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

    public void cancelOrder(long orderId) {
        apiService.cancelOrder(orderId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                if (body != null && body.getSuccess()) {
                    // Only success true counts as cancelled; the body's message goes to the view
                    // unchanged.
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
