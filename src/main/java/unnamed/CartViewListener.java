package unnamed;

/**
 * Marks the cart screen; it declares no callbacks of its own.
 */
public interface CartViewListener {
}
