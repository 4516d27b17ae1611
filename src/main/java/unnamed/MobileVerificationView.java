package unnamed;

import android.content.Context;

import com.obvobex.zadfresh.model.location.UserLocation;
import com.obvobex.zadfresh.model.login.VerificationResponse;
import com.obvobex.zadfresh.model.user.User;

/**
 * Callbacks of the SMS code screen, for sign-in and for a changed mobile number.
 */
public interface MobileVerificationView {
    void showLoading(boolean show, Context context);

    void onVerified(VerificationResponse response);

    void onVerificationError(String message);

    void onUserDataFailed();

    void onMobileUpdated(boolean socialRegistration);

    void onUserLoaded(User user);

    void onCodeError(String message);

    void onResendFailed();

    void onLocationLoaded(UserLocation userLocation);
}
