/*
 * Base for a plain fragment. Injection runs once, on the first onAttach, through
 * FragmentInjection, and view models are built with the factory FragmentInjection gives when it
 * gives one.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base of a plain fragment: injected from its fragment component when attached, with
 * the graph's view-model factory (view models get the fragment's arguments in their
 * SavedStateHandle).
 */
public abstract class BaseFragment2 extends Fragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    public BaseFragment2() {
        super();
    }

    /**
     * Fragment keeps this layout id and inflates it in its default onCreateView.
     */
    public BaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The field is checked twice around the lock, so the manager is built once even if two
        // threads ask together. Volatile makes the finished object visible to the unlocked first
        // check.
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
        // Without this guard, a fragment detached and attached again would be injected twice.
        if (!injected) {
            injected = true;
            FragmentInjection.inject(this);
        }
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A null factory falls back to Fragment's own default.
        ViewModelProvider.Factory factory = FragmentInjection.defaultFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
