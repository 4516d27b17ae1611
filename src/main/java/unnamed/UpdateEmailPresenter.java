/*
 * Sends a profile edit carrying the given email and the other profile fields, then reports the
 * outcome to the view. The request body comes from ProfilePresenter.buildRequest and the call is
 * enqueued, so the result arrives later through Retrofit's callback. A reply whose success flag is
 * set goes to onUpdateSuccess. Every other reply and every transport failure goes to
 * onUpdateError.
 */
package unnamed;

import com.obvobex.zadfresh.model.base.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves the profile with a new email.
 */
public class UpdateEmailPresenter {
    public UpdateEmailView view;
    public ApiService apiService;

    public UpdateEmailPresenter(UpdateEmailView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void updateEmail(String name, String email, String dateOfBirth, int gender, String image) {
        apiService.editProfile(ProfilePresenter.buildRequest(name, email, dateOfBirth, gender, image))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        BaseResponse body = response.body();
                        // Retrofit leaves body() null on a non-2xx reply, so this test must come
                        // first: without it, a 401 would end in onUpdateError(null) rather than
                        // onUserError.
                        if (response.code() == 401) {
                            view.onUserError();
                        } else if (body != null && body.getSuccess()) {
                            view.onUpdateSuccess();
                        } else {
                            view.onUpdateError(body == null ? null : body.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        view.onUpdateError(null);
                    }
                });
    }
}
