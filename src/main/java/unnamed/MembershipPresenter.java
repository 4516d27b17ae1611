/*
 * Runs the membership screen's four server calls asynchronously through Retrofit and turns each
 * response into one callback on the MembershipView passed in. Every call checks in the same order:
 * HTTP 401 first, then a usable body, then an error whose message may be null. The presenter keeps
 * no request state beyond the view and the ApiService taken from ApiClient, so overlapping calls
 * each report on their own.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.membership.MembershipResponse;
import com.obvobex.zadfresh.model.membership.NewMembershipRequest;
import com.obvobex.zadfresh.model.paymentmethods.PaymentMethodsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Membership details, its payment methods, subscribing after payment and cancelling.
 */
public class MembershipPresenter {
    public MembershipView view;
    public ApiService apiService;

    public MembershipPresenter(MembershipView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void loadMembership() {
        apiService.getMembershipDetails().enqueue(new Callback<MembershipResponse>() {
            @Override
            public void onResponse(Call<MembershipResponse> call, Response<MembershipResponse> response) {
                MembershipResponse body = response.body();
                // 401 is tested before the body because Retrofit's body() is null for any non-2xx
                // status; if it were checked later, a 401 would fall through to onError(null).
                if (response.code() == 401) {
                    view.onUnauthorized();
                } else if (body != null && body.getMembership() != null) {
                    view.onMembershipLoaded(body.getMembership());
                } else {
                    // Reached with a null body for any other non-2xx status (a 500 gives
                    // onError(null)), or with a body that has no membership, in which case the
                    // server's message is shown.
                    view.onError(body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<MembershipResponse> call, Throwable t) {
                // onFailure covers network and conversion errors that have no HTTP response, and
                // t.getMessage() may be null and is passed on as is.
                view.onError(t.getMessage());
            }
        });
    }

    /**
     * membershipId picks whose payment methods are listed, and the callback gets the body's data
     * list as returned.
     */
    public void loadPaymentMethods(int membershipId) {
        apiService.getMembershipPaymentMethods(membershipId).enqueue(new Callback<PaymentMethodsResponse>() {
            @Override
            public void onResponse(Call<PaymentMethodsResponse> call, Response<PaymentMethodsResponse> response) {
                PaymentMethodsResponse body = response.body();
                if (response.code() == 401) {
                    view.onUnauthorized();
                } else if (body != null && body.getData() != null) {
                    view.onPaymentMethodsLoaded(body.getData());
                } else {
                    view.onError(body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<PaymentMethodsResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }

    public void submitMembership(NewMembershipRequest request) {
        apiService.addUserMembership(request).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                if (response.code() == 401) {
                    view.onUnauthorized();
                } else if (body != null && body.getSuccess()) {
                    view.onSubscriptionSuccess(body.getMessage());
                } else {
                    view.onError(body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }

    /**
     * Uses the same checks as submitMembership: cancelMembership(12) answered 200 with success
     * true reaches onMembershipCancelled with the server's message.
     */
    public void cancelMembership(int membershipId) {
        apiService.cancelMembership(membershipId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                if (response.code() == 401) {
                    view.onUnauthorized();
                } else if (body != null && body.getSuccess()) {
                    view.onMembershipCancelled(body.getMessage());
                } else {
                    view.onError(body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }
}
