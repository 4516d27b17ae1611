/*
 * Injects LoginView from its view component during construction. The constructor calls inject,
 * which casts the generated component to LoginView_GeneratedInjector and passes this view in as a
 * LoginView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvobex.zadfresh.core.view.LoginView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoginView: injects the view from its activity's view component while it is
 * constructed, before the subclass initialisers run.
 */
public abstract class BaseLoginView extends FrameLayout implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by componentManager(). A subclass can supply a different manager by
     * overriding createComponentManager.
     */
    private ViewComponentManager componentManager;

    public BaseLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public void inject() {
        // Injection is skipped in the layout editor's edit mode, so the view can still be drawn
        // there.
        if (!isInEditMode()) {
            ((LoginView_GeneratedInjector) generatedComponent()).injectLoginView(UnsafeCasts.<LoginView>unsafeCast(this));
        }
    }
}
