package unnamed;

import android.app.Activity;

/**
 * Base of the cart screen: the injecting screen base (its cart sources are set when it attaches,
 * before the subclass's onAttach body runs), and the app language applied before it inflates.
 */
public abstract class CartBaseFragment extends BaseFragment {
    /**
     * Applies the chosen app language to the activity before the screen inflates its views.
     */
    public void applyLocale(Activity activity) {
        if (activity != null) {
            LocaleHelper.applyLanguage(activity);
        }
    }
}
