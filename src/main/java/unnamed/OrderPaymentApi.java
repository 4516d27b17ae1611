package unnamed;

import com.obvobex.zadfresh.model.request.pay.RequestHyperOrder;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays an existing hyper-market order. The subscriber always gets one PaymentResponse: the
 * server's, or status 1 with the failure's message when there is no reply.
 */
public final class OrderPaymentApi {
    private static OrderPaymentApi instance;

    public static synchronized OrderPaymentApi getInstance() {
        if (instance == null) instance = new OrderPaymentApi();
        return instance;
    }

    public PaymentRequest payHyperOrder(RequestHyperOrder order) {
        return new PaymentRequest(ApiClient.getApiService().payHyperOrder(order));
    }

    /** One pending payment call; subscribe sends it. */
    public static final class PaymentRequest {
        private final Call<PaymentResponse> call;

        PaymentRequest(Call<PaymentResponse> call) {
            this.call = call;
        }

        public void subscribe(Consumer<PaymentResponse> consumer) {
            call.enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    PaymentResponse body = response.body();
                    consumer.accept(body != null ? body : new PaymentResponse(1, response.message()));
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    consumer.accept(new PaymentResponse(1, t.getMessage()));
                }
            });
        }
    }
}
