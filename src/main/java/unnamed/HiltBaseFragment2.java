/*
 * Base for the home fragment that builds a Hilt component lazily, wraps the attach context and
 * injects the fragment into that component once. On the first onAttach, injectOnce creates the
 * context wrapper and then calls injectFragment, which casts the generated component to the
 * home-fragment injector. The wrapper also marks that injection has already happened. getContext
 * returns the wrapper, so it is null before the first attach. Inflaters and the default view-model
 * factory are routed through Hilt as well.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obvobex.zadfresh.home.HomeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link HomeFragment}: wraps the fragment context and injects the fragment
 * once it is attached.
 */
public abstract class HiltBaseFragment2 extends Fragment
        implements GeneratedComponentManager {

    /**
     * Volatile, with double-checked locking in componentManager(), so concurrent callers create at
     * most one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Null until the first attach. It is set only by injectOnce, which tests it to avoid injecting
     * twice.
     */
    public ContextWrapper contextWrapper;

    /**
     * Called when this component needs to be injected.
     */
    public void injectFragment() {
        HomeFragmentGeneratedInjector component = ((HomeFragmentGeneratedInjector) generatedComponent());
        UnsafeCasts.unsafeCast(this);
        component.injectHomeFragment((HomeFragment) this);
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    // Inject once the fragment is attached
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    // Legacy attach path; the fragment must not be re-attached to another activity
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when nothing has been attached yet, or when the wrapper's activity is the one
        // being attached now. A different activity means the fragment was retained across
        // activities.
        boolean bool = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);

        Preconditions2.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rebuilds the inflater around a Hilt context wrapper made from the parent inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectOnce() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the framework factory when Hilt supplies none.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
    public HiltBaseFragment2() {
        super();
    }

    public HiltBaseFragment2(int contentLayoutId) {
        super(contentLayoutId);
    }
}
