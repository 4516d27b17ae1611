/*
 * Sends four card-payment calls through the shared API service with enqueue and reports each reply
 * to the PayFortView given at construction. Every callback ends on either a success path or an
 * error path. An error carries the server's message, the HTTP reason phrase when there is no body,
 * or the throwable's message on a network failure. Only requestSdkToken uses deviceId.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.payfort.CreditCardItem;
import com.obvobex.zadfresh.model.payfort.CreditCardResponse;
import com.obvobex.zadfresh.model.payfort.PayFortData;
import com.obvobex.zadfresh.model.payfort.SDKTokenResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Server side of card payments: the SDK token for a transaction, the user's saved cards, storing
 * an authorized card and deleting one.
 */
public class PayFortPresenter {
    /**
     * Public and mutable. Callbacks read it when they fire, so reassigning it redirects replies
     * that are already in flight.
     */
    public PayFortView view;
    public String deviceId;

    public PayFortPresenter(PayFortView view, String deviceId) {
        this.view = view;
        this.deviceId = deviceId;
    }

    public void requestSdkToken(String merchantReference) {
        ApiClient.getApiService().getPayFortSdkToken(deviceId, merchantReference).enqueue(new Callback<SDKTokenResponse>() {
            @Override
            public void onResponse(Call<SDKTokenResponse> call, Response<SDKTokenResponse> response) {
                SDKTokenResponse body = response.body();
                // Success needs a body, its success flag, a result and a token. A body flagged as
                // successful but without a token still goes to onError with the body's message.
                if (body != null && body.getSuccess() && body.getResult() != null && body.getResult().getSdk_token() != null) {
                    view.onSdkTokenReceived(body.getResult().getSdk_token(), merchantReference);
                } else {
                    // When the body is null, for example on a non-2xx reply, this falls back to
                    // the HTTP reason phrase.
                    view.onError(body != null ? body.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<SDKTokenResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }

    public void fetchCards(int userId) {
        ApiClient.getApiService().getCreditCards(userId).enqueue(new Callback<CreditCardResponse>() {
            @Override
            public void onResponse(Call<CreditCardResponse> call, Response<CreditCardResponse> response) {
                CreditCardResponse body = response.body();
                if (body != null && body.getSuccess()) {
                    List<CreditCardItem> cards = body.getData();
                    // A successful reply without data is shown as an empty list, so showCards
                    // never receives null here.
                    view.showCards(cards != null ? cards : new ArrayList<>());
                } else {
                    view.onError(body != null ? body.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<CreditCardResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }

    public void authorize(int userId, PayFortData payFortData) {
        // The body map carries the user id and the whole PayFortData under fort_response. The API
        // service's converter decides how they are encoded.
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", userId);
        body.put("fort_response", payFortData);
        ApiClient.getApiService().authorizeCard(body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse reply = response.body();
                if (reply != null && reply.getSuccess()) {
                    // On success the same server message goes first to onMessage and then to
                    // onRetry.
                    view.onMessage(reply.getMessage());
                    view.onRetry(reply.getMessage());
                } else {
                    // Authorization failures, with or without a body, report through
                    // onPurchaseError rather than onError.
                    view.onPurchaseError(reply != null ? reply.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onPurchaseError(t.getMessage());
            }
        });
    }

    public void deleteCard(Integer cardId) {
        ApiClient.getApiService().deleteCreditCard(cardId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse reply = response.body();
                if (reply != null && reply.getSuccess()) {
                    // Success here triggers only onRetry, without the onMessage call that
                    // authorize makes.
                    view.onRetry(reply.getMessage());
                } else {
                    view.onError(reply != null ? reply.getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }
}
