package unnamed;

public final class ProviderFactory implements b33 {
    public final xo2 component;

    public ProviderFactory(xo2 component) {
        this.component = component;
    }

    /**
     * Static factory, same as calling the constructor.
     */
    public static b33 create(xo2 component) {
        return new ProviderFactory(component);
    }

    @Override
    public Object get() {
        xo2 component = this.component;
        ((cp2.b) null).e(component);
        return component;
    }
}
