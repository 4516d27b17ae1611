/*
 * Runs the profile and mobile-number requests through the shared ApiService and reports each
 * outcome to a view. Each of the two constructors sets one view. checkMobileNumber and
 * loadCountryCodes report to the mobile view and every other request to the profile view, so a
 * presenter must be built with the view its calls need. Failures collapse to a few callbacks: a
 * bad reply and a network failure reach the same one in most requests, and logout shares its
 * failure callback with profile updates.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;
import com.obvobex.zadfresh.model.login.CountryCodesResponse;
import com.obvobex.zadfresh.model.login.EditProfileRequestBody;
import com.obvobex.zadfresh.model.user.UserResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile editing, logout and the change of mobile number. Each screen passes its own view; the
 * other view stays null and its calls are not made.
 */
public class ProfilePresenter {
    public EditProfileView profileView;
    public ChangeMobileNumberView mobileView;
    public ApiService apiService;

    public ProfilePresenter(EditProfileView view) {
        this.profileView = view;
        this.apiService = ApiClient.getApiService();
    }

    public ProfilePresenter(ChangeMobileNumberView view) {
        this.mobileView = view;
        this.apiService = ApiClient.getApiService();
    }

    /**
     * Packs the form fields, in order, into the edit-profile body; gender travels as an int.
     */
    public static EditProfileRequestBody buildRequest(String name, String email, String dateOfBirth, int gender, String image) {
        return new EditProfileRequestBody(name, email, dateOfBirth, gender, image);
    }

    /**
     * A 2xx reply means the number is free and a code was sent to it.
     */
    public void checkMobileNumber(String mobile, String countryKey) {
        apiService.verifyNumber(countryKey, mobile).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only the status matters because the body is Void: a non-2xx reply gives false,
                // while a request that never completes gives onRequestFailed instead.
                mobileView.onMobileNumberChecked(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                mobileView.onRequestFailed();
            }
        });
    }

    public void loadCountryCodes() {
        apiService.getCountryCodes().enqueue(new Callback<CountryCodesResponse>() {
            @Override
            public void onResponse(Call<CountryCodesResponse> call, Response<CountryCodesResponse> response) {
                CountryCodesResponse body = response.body();
                // A missing body or code list is treated like a network failure.
                if (body != null && body.getCountryCodes() != null) {
                    mobileView.onCountryCodesLoaded(body.getCountryCodes());
                } else {
                    mobileView.onRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<CountryCodesResponse> call, Throwable t) {
                mobileView.onRequestFailed();
            }
        });
    }

    public void updateUserInfo(String name, String email, String dateOfBirth, int gender, String image) {
        // Builds the body through buildRequest, so the field order is set in one place.
        apiService.editProfile(buildRequest(name, email, dateOfBirth, gender, image)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                if (body != null && body.getSuccess()) {
                    profileView.onProfileUpdated();
                } else {
                    // Passes the server's message when a body came back, otherwise null; a network
                    // failure also passes null.
                    profileView.onProfileUpdateFailed(body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                profileView.onProfileUpdateFailed(null);
            }
        });
    }

    public void logout(String deviceToken) {
        apiService.logout(deviceToken).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                // A logout the server refuses reaches onProfileUpdateFailed, so the view shows it
                // like a failed edit.
                if (body != null && body.getSuccess()) {
                    profileView.onLoggedOut();
                } else {
                    profileView.onProfileUpdateFailed(body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                profileView.onProfileUpdateFailed(null);
            }
        });
    }

    public void fetchUserProfile() {
        // Same request as fetchUpdatedUser; only the success callback differs, which lets the view
        // tell a first load from a reload after saving.
        apiService.getUser().enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                UserResponse body = response.body();
                // A reply without a user counts as a failed load, the same as a network error.
                if (body != null && body.getUser() != null) {
                    profileView.onUserLoaded(body.getUser());
                } else {
                    profileView.onUserLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                profileView.onUserLoadFailed();
            }
        });
    }

    /**
     * The user as saved, fetched after an update.
     */
    public void fetchUpdatedUser() {
        apiService.getUser().enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                UserResponse body = response.body();
                if (body != null && body.getUser() != null) {
                    // Hands the user to onUpdatedUserLoaded; failures still go to
                    // onUserLoadFailed, which the first load shares.
                    profileView.onUpdatedUserLoaded(body.getUser());
                } else {
                    profileView.onUserLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                profileView.onUserLoadFailed();
            }
        });
    }
}
