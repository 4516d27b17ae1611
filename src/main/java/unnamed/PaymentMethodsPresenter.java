/*
 * Fetches payment methods through the shared API service and hands the list, or a bare error
 * signal, to the PaymentMethodsView given at construction.
 */
package unnamed;

import com.obvobex.zadfresh.model.paymentmethods.PaymentMethodsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the payment methods for an order price and store; isAdditional 1 asks for the methods
 * that can cover what the wallet does not.
 */
public class PaymentMethodsPresenter {
    public PaymentMethodsView view;

    public PaymentMethodsPresenter(PaymentMethodsView view) {
        this.view = view;
    }

    public void fetchPaymentMethods(int isAdditional, int storeId, float orderPrice) {
        // The service's argument order differs from this method's: isAdditional, orderPrice,
        // storeId, then a fixed 1.
        ApiClient.getApiService().getPaymentTypes(isAdditional, orderPrice, storeId, 1).enqueue(new Callback<PaymentMethodsResponse>() {
            @Override
            public void onResponse(Call<PaymentMethodsResponse> call, Response<PaymentMethodsResponse> response) {
                PaymentMethodsResponse body = response.body();
                if (body != null && body.getSuccess() && body.getData() != null) {
                    view.onPaymentMethodsLoaded(body.getData());
                } else {
                    // A missing body, a false success flag or null data all give the same
                    // message-less error as a network failure, so the view cannot tell them apart.
                    view.onPaymentMethodsError();
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodsResponse> call, Throwable t) {
                view.onPaymentMethodsError();
            }
        });
    }
}
