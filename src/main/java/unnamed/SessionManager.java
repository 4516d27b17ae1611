package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.google.gson.Gson;
import com.obvobex.zadfresh.data.prefs.PrefsImpl;
import com.obvobex.zadfresh.model.user.User;

import io.paperdb.Paper;

/**
 * The signed-in user and the session token. A user is signed in while a user is stored; the token
 * is kept where each network stack reads it (the DeliveryAddressStore for the newer screens,
 * LocaleManager for the legacy requests), and signing out clears it in both.
 */
public final class SessionManager {
    static final String USER = "session_user";
    private static final String INVITER_ID = "inviter_id";

    private SessionManager() {
    }

    private static DeliveryAddressStore store(Context context) {
        return new PrefsImpl(ProvideSharedPreferencesFactory.provideSharedPreferences(context), new Gson());
    }

    public static void saveUser(User user, Context context) {
        Paper.book().write(USER, user);
    }

    /**
     * The signed-in user, or null for a guest.
     */
    public static User getUser(Context context) {
        return Paper.book().read(USER, null);
    }

    public static int getUserId(Context context) {
        User user = getUser(context);
        return user == null || user.getId() == null ? -1 : user.getId();
    }

    public static boolean isLoggedIn(Context context) {
        return getUser(context) != null;
    }

    public static boolean isGuestUser(Context context) {
        return !isLoggedIn(context);
    }

    public static void saveSession(String token, Integer userId, Context context) {
        DeliveryAddressStore store = store(context);
        store.setAccessToken(token);
        if (userId != null) {
            store.setUserId(userId);
        }
        LocaleManager.getInstance().saveToken(token);
    }

    public static String getToken(Context context) {
        return store(context).getAccessToken();
    }

    /**
     * Signs out: the token where each stack reads it, and the user.
     */
    public static void clearSession(Context context) {
        DeliveryAddressStore store = store(context);
        store.setAccessToken(null);
        store.setUserId(-1);
        LocaleManager.getInstance().saveToken(null);
        Paper.book().delete(USER);
    }

    /**
     * Every caller signs out here too: no session stays without its user.
     */
    public static void clearUser(Context context) {
        clearSession(context);
    }

    public static void logout(Context context) {
        clearSession(context);
        clearUser(context);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void saveInviterId(String inviterId, Context context) {
        Paper.book().write(INVITER_ID, inviterId);
    }

    /**
     * The number as it is dialled: without spaces.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        return phoneNumber == null ? "" : phoneNumber.replace(" ", "");
    }

    public static void dialNumber(String phoneNumber, Context context) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
