/*
 * Makes the profile menu's network calls (logout, wallet, user refresh, social media links). Each
 * one is enqueued on the API service and answered through one UserProfileView callback. No method
 * returns a value, and results arrive later in Retrofit callbacks. loadWalletDetails sends
 * onRefreshRequired when a non-401 wallet reply has no details. refreshUser then separates a lost
 * session (401, onUnauthorized) from an absent wallet (any other outcome, onWalletUnavailable).
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.socialmedia.SocialMediaResponse;
import com.obvobex.zadfresh.model.user.UserResponse;
import com.obvobex.zadfresh.model.wallet.WalletResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The profile menu: wallet balance, social media links and logout. A 401 reply means the stored
 * session is no longer valid.
 */
public class UserProfilePresenter {
    public UserProfileView view;
    public ApiService apiService;

    public UserProfilePresenter(UserProfileView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void logout(String deviceToken) {
        apiService.logout(deviceToken).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // Retrofit gives a null body for a non-2xx reply, so checking 401 first keeps a
                // rejected session from falling into onError(null).
                if (response.code() == 401) {
                    view.onUnauthorized();
                } else if (body != null && body.getSuccess()) {
                    view.onLogoutSuccess();
                } else {
                    view.onError(body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A transport failure, where no reply arrived at all, passes the throwable's
                // message, which may itself be null.
                view.onError(t.getMessage());
            }
        });
    }

    /**
     * A guest has no wallet. When the wallet cannot be read, the user is fetched to tell a lost
     * session from a missing wallet.
     */
    public void loadWalletDetails(boolean isGuest) {
        // A guest never reaches the network: the view hears onWalletUnavailable at once.
        if (isGuest) {
            view.onWalletUnavailable();
            return;
        }
        apiService.getWallet().enqueue(new Callback<WalletResponse>() {
            @Override
            public void onResponse(Call<WalletResponse> call, Response<WalletResponse> response) {
                WalletResponse body = response.body();
                if (response.code() == 401) {
                    view.onUnauthorized();
                } else if (body != null && body.getWalletDetails() != null) {
                    view.onWalletDetailsLoaded(body.getWalletDetails());
                } else {
                    // Any non-401 reply without wallet details, other error statuses included,
                    // asks the view to refresh rather than show an error. A transport failure
                    // instead ends in onWalletUnavailable.
                    view.onRefreshRequired();
                }
            }

            @Override
            public void onFailure(Call<WalletResponse> call, Throwable t) {
                view.onWalletUnavailable();
            }
        });
    }

    public void refreshUser() {
        apiService.getUser().enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // The user body is never read, and only the status decides: 401 means the session
                // is gone, and any other reply means the wallet is simply absent.
                if (response.code() == 401) {
                    view.onUnauthorized();
                } else {
                    view.onWalletUnavailable();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                view.onWalletUnavailable();
            }
        });
    }

    public void loadSocialMedia() {
        apiService.getSocialMedia().enqueue(new Callback<SocialMediaResponse>() {
            @Override
            public void onResponse(Call<SocialMediaResponse> call, Response<SocialMediaResponse> response) {
                SocialMediaResponse body = response.body();
                if (body != null && body.getSocialMedia() != null) {
                    view.onSocialMediaLoaded(body.getSocialMedia());
                } else {
                    // A missing body or list, including any error status, reports onError with no
                    // message.
                    view.onError(null);
                }
            }

            @Override
            public void onFailure(Call<SocialMediaResponse> call, Throwable t) {
                view.onError(t.getMessage());
            }
        });
    }
}
