package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.obvobex.zadfresh.ui.confirm.view.ConfirmFragment;

/**
 * Base fragment that builds its component lazily and wraps the context and inflater.
 * injectFragment casts this to ConfirmFragment, so only that subclass can use it.
 */
public abstract class HiltBaseFragment extends Fragment implements y15 {
    public ContextWrapper componentContext;
    public volatile t15 componentManager;
    public final Object componentLock = new Object();

    public t15 createComponentManager() {
        return new t15(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The volatile field and the lock ensure only one manager is created,
     * even with concurrent callers.
     */
    public final t15 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs once. Later onAttach calls see the wrapper and skip injection, so fields are injected a
     * single time.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = t15.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    public void injectFragment() {
        ConfirmFragment_GeneratedInjector injector = (ConfirmFragment_GeneratedInjector) generatedComponent();
        FragmentInjector.injectIfNeeded(this);
        injector.injectConfirmFragment((ConfirmFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns the wrapped context, which is null before onAttach.
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public mf.b getDefaultViewModelProviderFactory() {
        mf.b defaultFactory = ViewModelFactories.getFragmentFactory(this);
        // Falls back to the Fragment's own factory when none is provided.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(t15.wrapLayoutInflater(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Reattaching to a different activity fails here. The same activity passes and reuses the
        // existing wrapper.
        Preconditions2.checkState(wrapper == null || t15.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
