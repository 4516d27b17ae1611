/*
 * Runs the SMS verification screen's server calls through Retrofit and reports each result to a
 * MobileVerificationView. Every request is added to pendingCalls before it is enqueued and removed
 * again in both of its callbacks, so the list holds only calls still in flight. clearSession
 * cancels whatever is left, and the failure callbacks check isCanceled so that a cancelled request
 * reports nothing. Error messages that reach the view are never null, because a missing one
 * becomes an empty string.
 */
package unnamed;

import com.obvobex.zadfresh.model.location.SaveLocationBody;
import com.obvobex.zadfresh.model.location.SaveLocationResponse;
import com.obvobex.zadfresh.model.login.LoginResponse;
import com.obvobex.zadfresh.model.login.VerificationResponse;
import com.obvobex.zadfresh.model.user.UserResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the SMS code (sign-in or changed number), resends it, fetches the signed-in user and
 * uploads the location chosen before sign-in.
 */
public class MobileVerificationPresenter {
    public MobileVerificationView view;
    public ApiService apiService;
    /**
     * Requests still running; clearSession cancels them.
     */
    public final List<Call<?>> pendingCalls = new ArrayList<>();

    public MobileVerificationPresenter(MobileVerificationView view) {
        this.view = view;
        this.apiService = ApiClient.getApiService();
    }

    /**
     * Registers the call before enqueue, so clearSession can cancel it while it runs; callers
     * enqueue the returned call itself, so the callbacks' remove finds the same object.
     */
    private <T> Call<T> track(Call<T> call) {
        pendingCalls.add(call);
        return call;
    }

    /**
     * A sent code shows the server's message and restarts the resend countdown.
     */
    public void resendCode(String mobile, String countryCode) {
        track(apiService.resendSms(mobile, countryCode)).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                pendingCalls.remove(call);
                LoginResponse body = response.body();
                // A null body (any non-2xx status) and a body with success false both end in
                // onResendFailed.
                if (body != null && body.isSuccess()) {
                    view.onVerificationError(body.getMessage() == null ? "" : body.getMessage());
                } else {
                    view.onResendFailed();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                pendingCalls.remove(call);
                // A call cancelled by clearSession also arrives here, and the isCanceled check
                // keeps it from reporting a failure.
                if (!call.isCanceled()) view.onResendFailed();
            }
        });
    }

    public void verifyActivation(String mobile, String countryCode, String code) {
        track(apiService.submitVerificationCode(mobile, countryCode, code)).enqueue(new Callback<VerificationResponse>() {
            @Override
            public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                pendingCalls.remove(call);
                VerificationResponse body = response.body();
                // All three conditions must hold: a success flag without a user object is treated
                // like a wrong code and goes to onCodeError.
                if (body != null && body.getSuccess() && body.getUser() != null) {
                    view.onVerified(body);
                } else {
                    view.onCodeError(body != null && body.getMessage() != null ? body.getMessage() : "");
                }
            }

            @Override
            public void onFailure(Call<VerificationResponse> call, Throwable t) {
                pendingCalls.remove(call);
                if (!call.isCanceled()) view.onVerificationError(t.getMessage() == null ? "" : t.getMessage());
            }
        });
    }

    /**
     * Confirms a changed mobile number with its code.
     */
    public void verifyRegistration(String mobile, String countryCode, String code) {
        // The arguments go in as code, country code, mobile, the reverse of this method's own
        // parameter order, so keep that order when editing the call.
        track(apiService.updateMobile(code, countryCode, mobile)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                pendingCalls.remove(call);
                // The Void response carries only a status: any 2xx confirms the number with false
                // for socialRegistration, and any other status gives onCodeError with an empty
                // message.
                if (response.isSuccessful()) {
                    view.onMobileUpdated(false);
                } else {
                    view.onCodeError("");
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                pendingCalls.remove(call);
                if (!call.isCanceled()) view.onVerificationError(t.getMessage() == null ? "" : t.getMessage());
            }
        });
    }

    public void refreshUser() {
        track(apiService.getUser()).enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                pendingCalls.remove(call);
                UserResponse body = response.body();
                // A 2xx body without a user counts as a failure, the same as the null body of a
                // non-2xx status.
                if (body != null && body.getUser() != null) {
                    view.onUserLoaded(body.getUser());
                } else {
                    view.onUserDataFailed();
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                pendingCalls.remove(call);
                if (!call.isCanceled()) view.onUserDataFailed();
            }
        });
    }

    /**
     * A failed upload keeps the stored location, so a later sign-in tries again.
     */
    public void uploadLocation(SaveLocationBody locationBody, String userId) {
        track(apiService.saveLocation(locationBody, userId)).enqueue(new Callback<SaveLocationResponse>() {
            @Override
            public void onResponse(Call<SaveLocationResponse> call, Response<SaveLocationResponse> response) {
                pendingCalls.remove(call);
                SaveLocationResponse body = response.body();
                // Only the status is checked: a 2xx with an empty body reports
                // onLocationLoaded(null), while a non-2xx status or a network failure reports
                // nothing.
                if (response.isSuccessful()) {
                    view.onLocationLoaded(body == null ? null : body.getUserLocation());
                }
            }

            @Override
            public void onFailure(Call<SaveLocationResponse> call, Throwable t) {
                pendingCalls.remove(call);
            }
        });
    }

    /**
     * Drops this presenter's own state (its running requests); the stored session stays.
     */
    public void clearSession() {
        // Cancelling from a copy keeps the loop apart from removals the callbacks make. The final
        // clear empties the list even for calls whose callbacks have not run yet, and their later
        // remove calls find nothing.
        for (Call<?> call : new ArrayList<>(pendingCalls)) {
            call.cancel();
        }
        pendingCalls.clear();
    }
}
