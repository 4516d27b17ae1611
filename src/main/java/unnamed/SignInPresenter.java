/*
 * Runs the sign-in screen's network calls and reports each outcome to SignInView. Every method
 * enqueues one Retrofit request on the ApiService and answers through exactly one view callback,
 * on success or failure. Country codes and the first-order banner fill the form. login and
 * register report success or the server's error details, read from a refused response through
 * readBody. Results arrive asynchronously, in whatever order the requests finish.
 */
package unnamed;

import com.google.gson.Gson;
import com.obvobex.zadfresh.model.discount.DiscountAndBannerResponse;
import com.obvobex.zadfresh.model.login.CountryCodesResponse;
import com.obvobex.zadfresh.model.login.LoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in and registration by mobile number: the server sends an SMS code on success.
 */
public class SignInPresenter {
    public SignInView view;
    public ApiService apiService;

    public SignInPresenter(SignInView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    public void getCountryCodes() {
        apiService.getCountryCodes().enqueue(new Callback<CountryCodesResponse>() {
            @Override
            public void onResponse(Call<CountryCodesResponse> call, Response<CountryCodesResponse> response) {
                CountryCodesResponse body = response.body();
                // A body without a code list counts as an error, the same as a network failure.
                if (body != null && body.getCountryCodes() != null) {
                    view.onCountryCodesLoaded(body.getCountryCodes());
                } else {
                    view.onCountryCodesError();
                }
            }

            @Override
            public void onFailure(Call<CountryCodesResponse> call, Throwable t) {
                view.onCountryCodesError();
            }
        });
    }

    /**
     * The banner is the first-order discount image; no image hides it.
     */
    public void getBanner() {
        apiService.getFirstOrderDiscount().enqueue(new Callback<DiscountAndBannerResponse>() {
            @Override
            public void onResponse(Call<DiscountAndBannerResponse> call, Response<DiscountAndBannerResponse> response) {
                DiscountAndBannerResponse body = response.body();
                // A missing body, a missing discount and a network failure all end in
                // onBannerLoaded(null), so the view hears back on every path.
                if (body != null && body.getDiscountAndBanner() != null) {
                    view.onBannerLoaded(body.getDiscountAndBanner().getImage());
                } else {
                    view.onBannerLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<DiscountAndBannerResponse> call, Throwable t) {
                view.onBannerLoaded(null);
            }
        });
    }

    public void login(String mobile, String countryKey) {
        apiService.login(mobile, countryKey).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse body = readBody(response);
                // A body that parses but is not marked successful, such as one read from the error
                // body, goes to onLoginError with its details; no readable body gives null
                // details.
                if (body != null && body.isSuccess()) {
                    view.onLoginSuccess();
                } else {
                    view.onLoginError(body == null ? null : body.getError_details());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A network failure carries no server details, so null is passed.
                view.onLoginError(null);
            }
        });
    }

    /**
     * The fourth value goes out as the inviter_id field.
     */
    public void register(String name, String countryKey, String mobile, String deviceId) {
        apiService.register(name, countryKey, mobile, deviceId).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                LoginResponse body = readBody(response);
                if (body != null && body.isSuccess()) {
                    view.onRegisterSuccess();
                } else {
                    // Same split as login: details from a parsed refusal, null when nothing could
                    // be read.
                    view.onRegisterError(body == null ? null : body.getError_details());
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                view.onRegisterError(null);
            }
        });
    }

    /**
     * A refused request carries its field errors in the error body.
     */
    public static LoginResponse readBody(Response<LoginResponse> response) {
        // A response that has a body returns it as it is; only a missing body falls through to the
        // error body.
        if (response.body() != null) return response.body();
        try {
            return response.errorBody() == null ? null
                    : new Gson().fromJson(response.errorBody().charStream(), LoginResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
