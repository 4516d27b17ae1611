package unnamed;

/**
 * Marks the application as the listener of cart events; the cart screens reach it as CartHost.
 */
public interface CartEventListener {
}
