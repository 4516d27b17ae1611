package unnamed;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of an injected view (LoginView, CurrentLocationButton).
 */
public abstract class ViewScopeComponent implements ViewComponent, GeneratedComponent,
        LoginView_GeneratedInjector, CurrentLocationButton_GeneratedInjector {
}
