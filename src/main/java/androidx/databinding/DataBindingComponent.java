package androidx.databinding;

/**
 * The app's data binding component, which the data binding compiler generates into the app (the
 * runtime library refers to it but does not ship it). The app has no instance binding adapters,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
