package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Base of a presenter-driven screen: the injecting screen base, with the login prompt under the
 * name these screens use.
 */
public abstract class MvpFragment extends BaseFragment {
    public void showLoginDialog(Context context, String title, @Nullable Integer icon) {
        showLoginRequiredDialog(context, title, icon);
    }
}
