package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * The error texts of the inline error layout.
 */
public final class ErrorStrings {
    public static final int noInternetConnection = R.string.internet_connection_lost_sub_title;
    public static final int somethingWentWrong = R.string.message_something_went_wrong;

    private ErrorStrings() {
    }
}
