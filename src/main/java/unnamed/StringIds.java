package unnamed;

import com.zadfresh.zadfresh.R;

/**
 * Texts under the names the error presenters use.
 */
public final class StringIds {
    public static final int noConnectivityError = R.string.internet_connection_lost_sub_title;
    public static final int genericError = R.string.message_something_went_wrong;

    private StringIds() {
    }
}
