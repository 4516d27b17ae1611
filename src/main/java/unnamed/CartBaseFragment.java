package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base of the cart screen: the store screen helpers, injected from its fragment component
 * when attached (its cart sources are set before the subclass's onAttach body runs), with the
 * graph's view-model factory.
 */
public abstract class CartBaseFragment extends StoreFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            FragmentInjection.inject(this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = FragmentInjection.defaultFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    /**
     * Applies the chosen app language to the activity before the screen inflates its views.
     */
    public void applyLocale(Activity activity) {
        if (activity != null) {
            LocaleHelper.applyLanguage(activity);
        }
    }
}
