/*
 * Identifies a listener registration by its source object and its ListenerMethod, with a volatile
 * active flag that starts true.
 */
package unnamed;

public final class EventListenerKey {
    public volatile boolean active;
    public final Object source;
    public final ListenerMethod listener;

    public EventListenerKey(Object obj, ListenerMethod listenerMethod) {
        this.source = obj;
        this.listener = listenerMethod;
        this.active = true;
    }

    @Override
    public boolean equals(Object obj) {
        // Sources are compared by identity but listeners by equals. Two equal yet distinct source
        // objects therefore give unequal keys.
        if ((obj instanceof EventListenerKey) && this.source == ((EventListenerKey) obj).source && this.listener.equals(((EventListenerKey) obj).listener)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash combines the source's hashCode with the listener's methodKey. Keys that are
        // equal always share the same source object.
        return this.source.hashCode() + this.listener.methodKey.hashCode();
    }
}
