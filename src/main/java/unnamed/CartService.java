package unnamed;

/**
 * Retrofit service of the cart; the carts are kept on the device (CartDataSource), so no call of
 * the app goes through it.
 */
public interface CartService {
}
