package unnamed;

import java.util.Locale;

import io.paperdb.Paper;

/**
 * The signed-in user's access token, as the legacy requests send it, and the language in force.
 * The token lives in the app's Paper book, which the application opens at start.
 */
public final class LocaleManager {
    private static final String ACCESS_TOKEN = "access_token";
    private static final LocaleManager INSTANCE = new LocaleManager();

    private LocaleManager() {
    }

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public void saveToken(String token) {
        if (token == null) {
            Paper.book().delete(ACCESS_TOKEN);
        } else {
            Paper.book().write(ACCESS_TOKEN, token);
        }
    }

    /**
     * The stored token, or an empty string when signed out.
     */
    public String getAccessToken() {
        return Paper.book().read(ACCESS_TOKEN, "");
    }

    public String getUserToken() {
        return getAccessToken();
    }

    /**
     * The code of the language in force ("ar" or "en").
     */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
