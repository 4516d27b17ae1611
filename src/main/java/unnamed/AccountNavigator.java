package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Opens the account (sign-in) screen for a result.
 */
public interface AccountNavigator {
    void openAccountForResult(Activity activity, int requestCode);

    void openAccountForResult(Fragment fragment, int requestCode);
}
