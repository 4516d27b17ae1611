/*
 * Gives a bottom-sheet fragment its DI wiring. A FragmentComponentManager is created on first
 * request, and the fragment is injected through FragmentInjection on its first attach. View models
 * use the factory FragmentInjection supplies, falling back to the default.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt-style base of a bottom sheet: injected from its fragment component when attached, with the
 * graph's view-model factory.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Both fields are refreshed on every attach, so they refer to the current host. They stay null
     * before the first attach.
     */
    public Activity activity;
    public Context context;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read lets the common path skip the lock, and the
        // lock makes sure only one manager is built when threads race.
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
        this.context = context;
        this.activity = getActivity();
        // The flag keeps a fragment that is attached again from being injected a second time.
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
}
