package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Opens the account (sign-in) screen for a result.
 */
public interface AccountNavigator {
    /**
     * Request code of the account screen opened from a login prompt.
     */
    int LOGIN_REQUEST_CODE = 1010;

    void openAccountForResult(Activity activity, int requestCode);

    void openAccountForResult(Fragment fragment, int requestCode);
}
