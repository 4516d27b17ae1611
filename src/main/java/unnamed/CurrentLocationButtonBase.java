/*
 * The constructor calls inject, which fetches the generated component through the lazily made
 * ViewComponentManager and casts it to the CurrentLocationButton injector entry point. It then
 * passes this view, cast to CurrentLocationButton, to that entry point. The cast of this holds
 * only when the concrete instance is that subclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvobex.zadfresh.core.view.CurrentLocationButton;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of CurrentLocationButton: injects the view from its activity's view component while it is
 * constructed, before the subclass initialisers run.
 */
public abstract class CurrentLocationButtonBase extends FrameLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;

    public CurrentLocationButtonBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The false argument is hasFragmentBindings, so the component comes from the hosting activity,
     * not a fragment.
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    /**
     * Made on the first call and reused afterwards, so every generatedComponent call sees the same
     * component.
     */
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public void inject() {
        // Skipped in layout previews, where there is no component, so injected members stay unset
        // there.
        if (!isInEditMode()) {
            ((CurrentLocationButton_GeneratedInjector) generatedComponent()).injectCurrentLocationButton(UnsafeCasts.<CurrentLocationButton>unsafeCast(this));
        }
    }
}
