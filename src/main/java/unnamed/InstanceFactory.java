/*
 * Wraps one object as a Dagger Factory whose get returns it on every call; of rejects null through
 * Preconditions, the public constructor does not.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that always returns the same instance.
 */
public final class InstanceFactory<T> implements Factory<T> {

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> of(T instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    @Override public T get() {
        return instance;
    }

}
