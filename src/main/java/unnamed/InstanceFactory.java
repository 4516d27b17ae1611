package unnamed;

/**
 * A factory that always returns the same instance.
 */
public final class InstanceFactory<T> implements we0<T> {

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    public static <T> we0<T> of(T instance) {
        // Null is rejected only here. The constructor accepts null.
        Checks.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    @Override public T get() {
        return instance;
    }

}
