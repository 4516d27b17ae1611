package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * A LifecycleHolder that also provides a SavedStateRegistry.
 */
public interface SavedStateHolder extends LifecycleHolder {
    SavedStateRegistry getSavedStateRegistry();
}
