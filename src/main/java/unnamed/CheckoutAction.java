package unnamed;

/**
 * The step to run once the user accepts the checkout dialog.
 */
public interface CheckoutAction {
    void proceed();
}
