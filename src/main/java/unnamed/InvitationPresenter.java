/*
 * Loads the rewards screen's data through ApiService and reports it to an InvitationView. Each
 * public method enqueues one asynchronous Retrofit call whose callback shows a usable body or, on
 * failure, calls hideLoading.
 */
package unnamed;

import com.obvobex.zadfresh.model.InvitationResponse;
import com.obvobex.zadfresh.model.loyaltypoints.LoyaltyPointsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rewards: the user's loyalty points (start) and invitation link (loadInvitation).
 */
public class InvitationPresenter {
    /**
     * Callbacks read this field when they run, so a view set later also receives replies to
     * earlier calls.
     */
    public InvitationView view;
    public ApiService apiService;

    public InvitationPresenter(InvitationView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void start() {
        apiService.getLoyaltyPoints().enqueue(new Callback<LoyaltyPointsResponse>() {
            @Override
            public void onResponse(Call<LoyaltyPointsResponse> call, Response<LoyaltyPointsResponse> response) {
                LoyaltyPointsResponse body = response.body();
                // Points reach the view only when both the body and its loyalty-points part are
                // non-null; otherwise nothing on the view is called.
                if (body != null && body.getLoyaltyPoints() != null) {
                    view.showLoyaltyPoints(body.getLoyaltyPoints().getPoints());
                }
            }

            @Override
            public void onFailure(Call<LoyaltyPointsResponse> call, Throwable t) {
                view.hideLoading();
            }
        });
    }

    public void loadInvitation() {
        apiService.getInvitationLink().enqueue(new Callback<InvitationResponse>() {
            @Override
            public void onResponse(Call<InvitationResponse> call, Response<InvitationResponse> response) {
                // Retrofit gives a null body for error statuses, so those replies hide loading
                // instead of showing an invitation.
                if (response.body() != null) {
                    view.showInvitation(response.body());
                } else {
                    view.hideLoading();
                }
            }

            @Override
            public void onFailure(Call<InvitationResponse> call, Throwable t) {
                view.hideLoading();
            }
        });
    }
}
