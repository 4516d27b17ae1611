/*
 * Keeps a list of state listeners, a settings object and a component state that is created and
 * initialized during construction. notifyListeners passes the given state to every registered
 * listener in list order, with this component as the source. The constructor rejects null settings
 * first, and the state receives this component before the state field is assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A component that passes its state on to registered listeners.
 */
public class ObservableComponent<
        T extends ObservableComponent
        > {

    public final List<StateListener> listeners;
    public final ComponentState state;
    public final ComponentSettings settings;

    public ObservableComponent(
            final ComponentSettings settings,
            final ComponentContext componentContext) {
        Preconditions.checkNotNull(settings);
        this.settings = settings;
        this.listeners = new ArrayList<>();
        ComponentState newState = new ComponentState(this, componentContext);
        newState.initialize();
        this.state = newState;
    }

    public final ComponentSettings getSettings() {
        return this.settings;
    }

    public final void notifyListeners(final ComponentState state) {
        for (StateListener listener : listeners) {
            listener.onState(this, state);
        }
    }

    public void onStateChanged(final ComponentState state) {
        throw null;
    }

    public ComponentState createState() {
        throw null;
    }
}
