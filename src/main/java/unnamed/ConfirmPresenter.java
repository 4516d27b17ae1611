/*
 * Turns three asynchronous calls into ConfirmView callbacks. submitOrder picks its endpoint by
 * market type when it is called, and sorts each outcome into order placed, login required or an
 * error with a status code. loadDiscounts reports the first-order discount only on a successful
 * reply, while refreshDiscounts always answers, with 0 or 1. Each method gets the service from
 * ApiClient again when it runs.
 */
package unnamed;

import com.obvobex.zadfresh.model.checkoutanddelivery.ConfirmOrderResponse;
import com.obvobex.zadfresh.model.discount.DiscountAndBannerResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Places the order (hyper market: requestOrderV3, others: mini-market/requestOrder) and reads the
 * first-order discount.
 */
public class ConfirmPresenter {
    public ConfirmView view;

    public ConfirmPresenter(ConfirmView view) {
        this.view = view;
    }

    public void submitOrder(Map<String, Object> orderBody) {
        // isHyperMarket() is read on each submission, so if the market type changes between
        // orders, the endpoint changes with it.
        Call<ConfirmOrderResponse> call = AppPreferences.isHyperMarket()
                ? ApiClient.getApiService().requestOrderV3(orderBody)
                : ApiClient.getApiService().requestMiniMarketOrder(orderBody);
        call.enqueue(new Callback<ConfirmOrderResponse>() {
            @Override
            public void onResponse(Call<ConfirmOrderResponse> call, Response<ConfirmOrderResponse> response) {
                ConfirmOrderResponse body = response.body();
                if (body == null) {
                    // No parsed body: the HTTP code decides.
                    if (response.code() == 401) view.onLoginRequired();
                    else view.onOrderError(response.code(), "");
                } else if (body.getSuccess()) {
                    view.onOrderPlaced(body.getMessage(), body.getOrder(), body.getOrderId());
                } else if (body.getStatus_code() == 401) {
                    // A parsed but unsuccessful body whose status_code is 401 goes to login, the
                    // same as an HTTP 401 that has no body.
                    view.onLoginRequired();
                } else {
                    view.onOrderError(body.getStatus_code(), body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ConfirmOrderResponse> call, Throwable t) {
                // A transport failure reports status code 0 and an empty message, which the view
                // can tell apart from any HTTP code.
                view.onOrderError(0, "");
            }
        });
    }

    public void loadDiscounts() {
        ApiClient.getApiService().getFirstOrderDiscount().enqueue(new Callback<DiscountAndBannerResponse>() {
            @Override
            public void onResponse(Call<DiscountAndBannerResponse> call, Response<DiscountAndBannerResponse> response) {
                DiscountAndBannerResponse body = response.body();
                // An unsuccessful or bodiless reply is dropped, as is a failure, so the view only
                // ever receives a discount object.
                if (body != null && body.getSuccess()) view.onDiscountLoaded(body.getDiscountAndBanner());
            }

            @Override
            public void onFailure(Call<DiscountAndBannerResponse> call, Throwable t) {
                // Without a reply there is no discount to show.
            }
        });
    }

    /**
     * Asks again whether the first-order discount still applies: 0 when it does, 1 otherwise.
     */
    public void refreshDiscounts() {
        ApiClient.getApiService().getFirstOrderDiscount().enqueue(new Callback<DiscountAndBannerResponse>() {
            @Override
            public void onResponse(Call<DiscountAndBannerResponse> call, Response<DiscountAndBannerResponse> response) {
                DiscountAndBannerResponse body = response.body();
                // Example: a successful reply with a non-null discountAndBanner gives 0, while a
                // null body, a false success flag or a null discount gives 1.
                view.onDiscountAccepted(body != null && body.getSuccess() && body.getDiscountAndBanner() != null ? 0 : 1);
            }

            @Override
            public void onFailure(Call<DiscountAndBannerResponse> call, Throwable t) {
                view.onDiscountAccepted(1);
            }
        });
    }
}
