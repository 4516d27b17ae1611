package unnamed;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of a view injected with its fragment's bindings; no view of the app asks for one.
 */
public abstract class ViewWithFragmentScopeComponent implements ViewWithFragmentComponent, GeneratedComponent {
}
